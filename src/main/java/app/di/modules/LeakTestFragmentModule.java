/*
 * Tells dagger.android how to inject LeakTestFragment. It installs a subcomponent and files that
 * subcomponent's factory in the map under LeakTestFragment.class.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragment;

import dagger.android.AndroidInjector;

/**
 * Puts the LeakTestFragment injector factory into the map keyed by fragment class.
 */
@dagger.Module(subcomponents = LeakTestFragmentModule.Subcomponent.class)
public abstract class LeakTestFragmentModule {

    private LeakTestFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Binding the factory into the map slot lets Dagger create a fresh subcomponent each time a
     * fragment instance is injected.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(LeakTestFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindLeakTestFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LeakTestFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LeakTestFragment> { }
    }
}
