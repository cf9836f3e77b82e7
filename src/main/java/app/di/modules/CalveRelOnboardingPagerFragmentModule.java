package app.di.modules;

import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelOnboardingPagerFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = CalveRelOnboardingPagerFragmentModule.Subcomponent.class)
public abstract class CalveRelOnboardingPagerFragmentModule {

    private CalveRelOnboardingPagerFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The key class must match the type injected by the Subcomponent below.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelOnboardingPagerFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelOnboardingPagerFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelOnboardingPagerFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelOnboardingPagerFragment> { }
    }
}
