package app.di.modules;

import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the injector factory for CalveRelOnboardingFragment, even though the module name omits
 * "Fragment".
 */
@inject.Module(subcomponents = CalveRelOnboardingModule.Subcomponent.class)
public abstract class CalveRelOnboardingModule {

    private CalveRelOnboardingModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey and the Subcomponent type must name the same class.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelOnboardingFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelOnboardingInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelOnboardingFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelOnboardingFragment> { }
    }
}
