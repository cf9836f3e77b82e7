package app.di.modules;

import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragment;

import dagger.android.AndroidInjector;

/**
 * Puts the TyreInflationFragment injector factory into the map keyed by fragment class.
 */
@inject.Module(subcomponents = TyreInflationFragmentModule.Subcomponent.class)
public abstract class TyreInflationFragmentModule {

    private TyreInflationFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The builder is bound as the factory, so the key must match the subcomponent's type.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflationFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindTyreInflationFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflationFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflationFragment> { }
    }
}
