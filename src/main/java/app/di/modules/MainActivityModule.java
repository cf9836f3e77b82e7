package app.di.modules;

import com.lanvitix.connect.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the MainActivity injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = MainActivityModule.Subcomponent.class)
public abstract class MainActivityModule {

    private MainActivityModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey and the AndroidInjector type argument must name the same class.
     */
    @inject.Binds
    @multibinding.ClassKey(MainActivity.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<MainActivity> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MainActivity> { }
    }
}
