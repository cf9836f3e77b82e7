/*
 * Lets dagger.android inject LoginFragment. It installs a dedicated subcomponent and binds that
 * subcomponent's factory into the map keyed by fragment class.
 */
package app.di.modules;

import com.lanvitix.connect.login.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the LoginFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = LoginFragmentModule.Subcomponent.class)
public abstract class LoginFragmentModule {

    /**
     * Dagger reads only this class's annotations, and an abstract class with a private constructor
     * is never instantiated.
     */
    private LoginFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(LoginFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindLoginFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LoginFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LoginFragment> { }
    }
}
