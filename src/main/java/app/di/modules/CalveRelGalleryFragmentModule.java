package app.di.modules;

import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelGalleryFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = CalveRelGalleryFragmentModule.Subcomponent.class)
public abstract class CalveRelGalleryFragmentModule {

    private CalveRelGalleryFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey must stay in step with the Subcomponent's type argument.
     */
    @inject.Binds
    @multibinding.ClassKey(CalveRelGalleryFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindCalveRelGalleryFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelGalleryFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelGalleryFragment> { }
    }
}
