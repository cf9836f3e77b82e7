package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorPowerOnFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the TyreInflatorPowerOnFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = TyreInflatorPowerOnFragmentModule.Subcomponent.class)
public abstract class TyreInflatorPowerOnFragmentModule {

    private TyreInflatorPowerOnFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The key class and the subcomponent's target type must stay the same.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflatorPowerOnFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorPowerOnFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorPowerOnFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorPowerOnFragment> { }
    }
}
