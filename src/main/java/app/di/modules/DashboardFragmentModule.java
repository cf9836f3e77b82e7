/*
 * Lets dagger.android find the injector for DashboardFragment. The @Binds method puts the nested
 * Subcomponent's factory into the map of injector factories, keyed by the fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.dashboard.DashboardFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the DashboardFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = DashboardFragmentModule.Subcomponent.class)
public abstract class DashboardFragmentModule {

    private DashboardFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Binding the Builder works because it extends AndroidInjector.Factory for the fragment.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DashboardFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindDashboardFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<DashboardFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DashboardFragment> { }
    }
}
