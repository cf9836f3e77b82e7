/*
 * Lets dagger.android find the injector for the settings fragment. The @Binds method puts the
 * nested Subcomponent's factory into the injector-factory map, keyed by that fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelSettingsFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelSettingsFragmentModule.Subcomponent.class)
public abstract class CalveRelSettingsFragmentModule {

    private CalveRelSettingsFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The Builder is itself an AndroidInjector.Factory, so it can be bound directly as the map's
     * wildcard value type.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelSettingsFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelSettingsFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelSettingsFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelSettingsFragment> { }
    }
}
