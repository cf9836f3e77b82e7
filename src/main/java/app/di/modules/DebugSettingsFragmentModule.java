/*
 * Lets dagger.android find the injector for DebugSettingsFragment. The @Binds method enters the
 * nested Subcomponent's factory into the class-keyed map of injector factories.
 */
package app.di.modules;

import com.lanvitix.connect.dashboard.menu.DebugSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the DebugSettingsFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = DebugSettingsFragmentModule.Subcomponent.class)
public abstract class DebugSettingsFragmentModule {

    private DebugSettingsFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey must match the fragment's own class; otherwise its lookup in the map finds
     * nothing.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DebugSettingsFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindDebugSettingsFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<DebugSettingsFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DebugSettingsFragment> { }
    }
}
