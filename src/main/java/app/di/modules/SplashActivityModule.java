/*
 * Registers SplashActivity for injection by binding its subcomponent factory into a map keyed by
 * the activity class.
 */
package app.di.modules;

import com.lanvitix.connect.SplashActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SplashActivityModule.Subcomponent.class)
public abstract class SplashActivityModule {

    private SplashActivityModule() { /* Preventing instance creation. */ }

    /**
     * A second binding with this same class key in another installed module would be a duplicate
     * map key error.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(SplashActivity.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindSplashActivityInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<SplashActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SplashActivity> { }
    }
}
