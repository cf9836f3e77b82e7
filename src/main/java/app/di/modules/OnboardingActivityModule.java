/*
 * Provides the injector for OnboardingActivity: a nested subcomponent does the injection, and its
 * factory is bound under the activity's class key.
 */
package app.di.modules;

import com.lanvitix.connect.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = OnboardingActivityModule.Subcomponent.class)
public abstract class OnboardingActivityModule {

    private OnboardingActivityModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(OnboardingActivity.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindOnboardingActivityInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<OnboardingActivity> {
        /**
         * Generated by Dagger; create takes the activity and returns a new subcomponent for it.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OnboardingActivity> { }
    }
}
