/*
 * Makes LibrariesFragment injectable through dagger.android. It installs a subcomponent for the
 * fragment and files that subcomponent's factory in the class-keyed map.
 */
package app.di.modules;

import com.lanvitix.connect.libraries.LibrariesFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the LibrariesFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = LibrariesFragmentModule.Subcomponent.class)
public abstract class LibrariesFragmentModule {

    private LibrariesFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(LibrariesFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindLibrariesFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LibrariesFragment> {
        /**
         * Dagger generates this factory: create takes the fragment instance and returns the
         * injector for it.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LibrariesFragment> { }
    }
}
