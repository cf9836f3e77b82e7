package app.di.modules;

import com.lanvitix.connect.applicationsupport.ApplicationSupportFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the ApplicationSupportFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = ApplicationSupportFragmentModule.Subcomponent.class)
public abstract class ApplicationSupportFragmentModule {

    private ApplicationSupportFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey must match the AndroidInjector type of the Subcomponent.
     */
    @inject.Binds
    @multibinding.ClassKey(ApplicationSupportFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindApplicationSupportFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<ApplicationSupportFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ApplicationSupportFragment> { }
    }
}
