/*
 * Lets Dagger build and inject ApplicationSupportFragment: the nested subcomponent does the
 * injecting, and its factory is published in a map keyed by the fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.applicationsupport.ApplicationSupportFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ApplicationSupportFragmentModule.Subcomponent.class)
public abstract class ApplicationSupportFragmentModule {

    private ApplicationSupportFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The builder is bound rather than built, so a lookup of the fragment's class in the map gets
     * this generated factory.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(ApplicationSupportFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindApplicationSupportFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<ApplicationSupportFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ApplicationSupportFragment> { }
    }
}
