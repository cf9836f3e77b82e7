package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the TyreInflatorSearchingFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = TyreInflatorSearchingFragmentModule.Subcomponent.class)
public abstract class TyreInflatorSearchingFragmentModule {

    private TyreInflatorSearchingFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Each class key must appear only once in the multibound map.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflatorSearchingFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorSearchingFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorSearchingFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorSearchingFragment> { }
    }
}
