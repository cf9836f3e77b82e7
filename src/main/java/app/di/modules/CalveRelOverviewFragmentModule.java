package app.di.modules;

import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelOverviewFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = CalveRelOverviewFragmentModule.Subcomponent.class)
public abstract class CalveRelOverviewFragmentModule {

    private CalveRelOverviewFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Each class key may appear only once across all modules.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelOverviewFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelOverviewFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelOverviewFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelOverviewFragment> { }
    }
}
