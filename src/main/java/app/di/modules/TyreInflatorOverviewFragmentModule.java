/*
 * Makes TyreInflatorOverviewFragment injectable by filing its subcomponent's factory in a map
 * under the fragment's class, where per-class dispatch looks it up.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflatorOverviewFragmentModule.Subcomponent.class)
public abstract class TyreInflatorOverviewFragmentModule {

    private TyreInflatorOverviewFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflatorOverviewFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorOverviewFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorOverviewFragment> {
        /**
         * Factory style: one create call with the fragment, and no builder setters to call
         * beforehand.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorOverviewFragment> { }
    }
}
