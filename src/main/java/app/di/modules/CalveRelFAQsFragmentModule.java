/*
 * Wires CalveRelFAQsFragment into Dagger's per-class injection: the nested subcomponent injects
 * one fragment instance, and its factory type is the value bound in the map.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelFAQsFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelFAQsFragmentModule.Subcomponent.class)
public abstract class CalveRelFAQsFragmentModule {

    private CalveRelFAQsFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelFAQsFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindCalveRelFAQsFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelFAQsFragment> {
        /**
         * Dagger generates the implementation, and each create call makes a fresh subcomponent for
         * the fragment passed in.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelFAQsFragment> { }
    }
}
