package app.di.modules;

import com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the TyreInflatorOverviewFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = TyreInflatorOverviewFragmentModule.Subcomponent.class)
public abstract class TyreInflatorOverviewFragmentModule {

    private TyreInflatorOverviewFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey must match the type injected by the Subcomponent below.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflatorOverviewFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorOverviewFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorOverviewFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorOverviewFragment> { }
    }
}
