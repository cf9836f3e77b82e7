/*
 * Sets up member injection for TyreInflatorSearchingFragment using a subcomponent whose factory is
 * published under the fragment class in Dagger's class-keyed map.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflatorSearchingFragmentModule.Subcomponent.class)
public abstract class TyreInflatorSearchingFragmentModule {

    private TyreInflatorSearchingFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflatorSearchingFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorSearchingFragmentInjectorFactory(Subcomponent.Builder builder);

    /**
     * Inherits inject from AndroidInjector, which fills the fragment's injected fields and
     * methods.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorSearchingFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorSearchingFragment> { }
    }
}
