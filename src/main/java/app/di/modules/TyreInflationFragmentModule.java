/*
 * Enables injection of TyreInflationFragment: the subcomponent declared below injects it, and the
 * binding publishes that subcomponent's factory under the fragment class.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflationFragmentModule.Subcomponent.class)
public abstract class TyreInflationFragmentModule {

    private TyreInflationFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflationFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindTyreInflationFragmentInjectorFactory(Subcomponent.Builder builder);

    /**
     * Extends AndroidInjector, so its inherited inject method fills the fragment's injected
     * members, one instance per call.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflationFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflationFragment> { }
    }
}
