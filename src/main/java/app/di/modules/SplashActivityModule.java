package app.di.modules;

import com.lanvitix.connect.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the SplashActivity injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = SplashActivityModule.Subcomponent.class)
public abstract class SplashActivityModule {

    private SplashActivityModule() { /* Preventing instance creation. */ }

    /**
     * A duplicate class key in another module would produce a map conflict.
     */
    @inject.Binds
    @multibinding.ClassKey(SplashActivity.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindSplashActivityInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<SplashActivity> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SplashActivity> { }
    }
}
