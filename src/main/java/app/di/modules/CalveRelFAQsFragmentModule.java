package app.di.modules;

import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelFAQsFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = CalveRelFAQsFragmentModule.Subcomponent.class)
public abstract class CalveRelFAQsFragmentModule {

    private CalveRelFAQsFragmentModule() { /* Preventing instance creation. */ }

    /**
     * A duplicate of this key elsewhere would produce a map conflict.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelFAQsFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindCalveRelFAQsFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelFAQsFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelFAQsFragment> { }
    }
}
