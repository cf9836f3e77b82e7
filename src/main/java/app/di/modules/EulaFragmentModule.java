/*
 * Lets dagger.android inject EulaFragment. The @Binds method maps the fragment's class to the
 * factory of the nested Subcomponent declared by this module.
 */
package app.di.modules;

import com.lanvitix.connect.onboarding.eula.EulaFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the EulaFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = EulaFragmentModule.Subcomponent.class)
public abstract class EulaFragmentModule {

    private EulaFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The Builder subtype satisfies the wildcard Factory return type.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(EulaFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindEulaFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<EulaFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<EulaFragment> { }
    }
}
