/*
 * Declares how CalveRelOverviewFragment is injected: Dagger generates the nested subcomponent and
 * its factory, and the binding here files that factory under the fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelOverviewFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelOverviewFragmentModule.Subcomponent.class)
public abstract class CalveRelOverviewFragmentModule {

    private CalveRelOverviewFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Lookup happens by the fragment's exact class, so without this entry, injecting that fragment
     * finds no factory.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelOverviewFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelOverviewFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelOverviewFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelOverviewFragment> { }
    }
}
