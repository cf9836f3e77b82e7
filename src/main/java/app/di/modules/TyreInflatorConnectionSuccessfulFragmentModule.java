/*
 * Wires TyreInflatorConnectionSuccessfulFragment into class-keyed injection: a map entry under
 * that class returns the factory for a subcomponent that does the fragment's member injection.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflatorConnectionSuccessfulFragmentModule.Subcomponent.class)
public abstract class TyreInflatorConnectionSuccessfulFragmentModule {

    private TyreInflatorConnectionSuccessfulFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The key matches the exact class only, so a subclass of this fragment would need its own
     * entry to be found.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflatorConnectionSuccessfulFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindTyreInflatorConnectionSuccessfulFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorConnectionSuccessfulFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorConnectionSuccessfulFragment> { }
    }
}
