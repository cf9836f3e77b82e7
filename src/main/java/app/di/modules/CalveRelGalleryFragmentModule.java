/*
 * Connects CalveRelGalleryFragment to dependency injection: the map entry under the fragment's
 * class points at a factory, the factory creates the subcomponent, and the subcomponent injects
 * the fragment.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the CalveRelGalleryFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = CalveRelGalleryFragmentModule.Subcomponent.class)
public abstract class CalveRelGalleryFragmentModule {

    /**
     * The module holds only an abstract binding, so Dagger never needs an instance of it.
     */
    private CalveRelGalleryFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(CalveRelGalleryFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindCalveRelGalleryFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CalveRelGalleryFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CalveRelGalleryFragment> { }
    }
}
