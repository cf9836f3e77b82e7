/*
 * Makes InstallationFlowFragment injectable through dagger.android. The module installs a
 * subcomponent for that fragment and puts the subcomponent's factory into the map keyed by class.
 * A DispatchingAndroidInjector looks up that map when the fragment asks to be injected.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the InstallationFlowFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = InstallationFlowFragmentModule.Subcomponent.class)
public abstract class InstallationFlowFragmentModule {

    private InstallationFlowFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(InstallationFlowFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindInstallationFlowFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<InstallationFlowFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<InstallationFlowFragment> { }
    }
}
