/*
 * Sets up member injection for MainActivity through a subcomponent whose factory is stored in a
 * class-keyed map.
 */
package app.di.modules;

import com.lanvitix.connect.MainActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityModule.Subcomponent.class)
public abstract class MainActivityModule {

    private MainActivityModule() { /* Preventing instance creation. */ }

    /**
     * An abstract binding with no body: Dagger uses the generated factory itself as the map value.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(MainActivity.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MainActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MainActivity> { }
    }
}
