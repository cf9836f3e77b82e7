package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the TyreInflatorConnectionSuccessfulFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent.class)
public abstract class TyreInflatorConnectionSuccessfulFragmentModule {

    private TyreInflatorConnectionSuccessfulFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey must name the same class that the Subcomponent injects.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflatorConnectionSuccessfulFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindTyreInflatorConnectionSuccessfulFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorConnectionSuccessfulFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorConnectionSuccessfulFragment> { }
    }
}
