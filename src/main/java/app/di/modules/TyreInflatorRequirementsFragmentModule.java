/*
 * Connects TyreInflatorRequirementsFragment to dependency injection: the class-keyed map entry
 * leads to a factory, the factory creates this subcomponent, and the subcomponent injects the
 * fragment.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflatorRequirementsFragmentModule.Subcomponent.class)
public abstract class TyreInflatorRequirementsFragmentModule {

    private TyreInflatorRequirementsFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Without this entry, injecting that fragment finds no factory for its class.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflatorRequirementsFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorRequirementsFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorRequirementsFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorRequirementsFragment> { }
    }
}
