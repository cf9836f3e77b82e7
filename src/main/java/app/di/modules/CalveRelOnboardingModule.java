/*
 * Hooks CalveRelOnboardingFragment into Dagger: a map entry keyed by that fragment's class yields
 * the factory for the subcomponent that performs its field injection.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the injector factory for CalveRelOnboardingFragment, even though the module name omits
 * "Fragment".
 */
@dagger.Module(subcomponents = CalveRelOnboardingModule.Subcomponent.class)
public abstract class CalveRelOnboardingModule {

    private CalveRelOnboardingModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelOnboardingFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelOnboardingInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelOnboardingFragment> {
        /**
         * Factory form of the subcomponent builder: a single create call takes the fragment, with
         * no setter steps to call first.
         */
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelOnboardingFragment> { }
    }
}
