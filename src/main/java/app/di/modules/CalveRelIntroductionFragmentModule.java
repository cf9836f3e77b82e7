/*
 * Supplies injection for CalveRelIntroductionFragment through a subcomponent that this module
 * declares. Dagger generates that subcomponent as a child of whichever component installs the
 * module and gives it the parent's bindings.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelIntroductionFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelIntroductionFragmentModule.Subcomponent.class)
public abstract class CalveRelIntroductionFragmentModule {

    private CalveRelIntroductionFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Binds the generated factory, which Dagger supplies itself, as the map value, so no provider
     * code is written.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelIntroductionFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelIntroductionFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelIntroductionFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelIntroductionFragment> { }
    }
}
