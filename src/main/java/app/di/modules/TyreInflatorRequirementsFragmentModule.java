package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the TyreInflatorRequirementsFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = TyreInflatorRequirementsFragmentModule.Subcomponent.class)
public abstract class TyreInflatorRequirementsFragmentModule {

    private TyreInflatorRequirementsFragmentModule() { /* Preventing instance creation. */ }

    /**
     * If this binding is removed, the fragment has no factory under its class key.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflatorRequirementsFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorRequirementsFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorRequirementsFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorRequirementsFragment> { }
    }
}
