package app.di.modules;

import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelIntroductionFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = CalveRelIntroductionFragmentModule.Subcomponent.class)
public abstract class CalveRelIntroductionFragmentModule {

    private CalveRelIntroductionFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The factory stored under this key is the one used to inject that fragment.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelIntroductionFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindCalveRelIntroductionFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelIntroductionFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelIntroductionFragment> { }
    }
}
