/*
 * Lets dagger.android inject the installation selection fragment. The @Binds method maps that
 * fragment's class to the factory of the nested Subcomponent declared here.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the InstallCalveRelFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = InstallCalveRelFragmentModule.Subcomponent.class)
public abstract class InstallCalveRelFragmentModule {

    private InstallCalveRelFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The Builder extends AndroidInjector.Factory for the same fragment, so it fits the wildcard
     * map value.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(InstallCalveRelFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindInstallCalveRelFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<InstallCalveRelFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<InstallCalveRelFragment> { }
    }
}
