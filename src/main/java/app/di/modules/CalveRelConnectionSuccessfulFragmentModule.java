package app.di.modules;

import com.lanvitix.connect.calverel.setup.onboarding.CalveRelConnectionSuccessfulFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelConnectionSuccessfulFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = CalveRelConnectionSuccessfulFragmentModule.Subcomponent.class)
public abstract class CalveRelConnectionSuccessfulFragmentModule {

    private CalveRelConnectionSuccessfulFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The key class must equal the class injected by the Subcomponent.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelConnectionSuccessfulFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelConnectionSuccessfulFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelConnectionSuccessfulFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelConnectionSuccessfulFragment> { }
    }
}
