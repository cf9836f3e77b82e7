/*
 * Gives CalveRelOnboardingPagerFragment its own injector: the subcomponent declared below injects
 * it, and its factory is offered to the rest of the graph through a map keyed by class.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelOnboardingPagerFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelOnboardingPagerFragmentModule.Subcomponent.class)
public abstract class CalveRelOnboardingPagerFragmentModule {

    private CalveRelOnboardingPagerFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelOnboardingPagerFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelOnboardingPagerFragmentInjectorFactory(Subcomponent.Builder builder);

    /**
     * Inherits inject from AndroidInjector, which fills the fragment's injected fields and methods
     * from the bindings this subcomponent can see.
     */
    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelOnboardingPagerFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelOnboardingPagerFragment> { }
    }
}
