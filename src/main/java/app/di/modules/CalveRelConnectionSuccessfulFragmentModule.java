/*
 * Builds the injection path for CalveRelConnectionSuccessfulFragment: a subcomponent declared here
 * does the member injection, and its generated factory is exposed under the fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.setup.onboarding.CalveRelConnectionSuccessfulFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelConnectionSuccessfulFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelConnectionSuccessfulFragmentModule.Subcomponent.class)
public abstract class CalveRelConnectionSuccessfulFragmentModule {

    private CalveRelConnectionSuccessfulFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The key is the exact fragment class, so a subclass gets no entry from this binding, and a
     * second module using the same key would clash as a duplicate map key.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelConnectionSuccessfulFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelConnectionSuccessfulFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelConnectionSuccessfulFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelConnectionSuccessfulFragment> { }
    }
}
