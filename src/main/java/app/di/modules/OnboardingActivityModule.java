package app.di.modules;

import com.lanvitix.connect.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the OnboardingActivity injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = OnboardingActivityModule.Subcomponent.class)
public abstract class OnboardingActivityModule {

    private OnboardingActivityModule() { /* Preventing instance creation. */ }

    /**
     * Each class key may be bound only once across all modules.
     */
    @inject.Binds
    @multibinding.ClassKey(OnboardingActivity.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindOnboardingActivityInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<OnboardingActivity> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OnboardingActivity> { }
    }
}
