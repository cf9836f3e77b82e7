/*
 * Declares the injector for TyreInflatorPowerOnFragment: the nested subcomponent injects the
 * fragment, and its generated factory is bound into the class-keyed map.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorPowerOnFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflatorPowerOnFragmentModule.Subcomponent.class)
public abstract class TyreInflatorPowerOnFragmentModule {

    /**
     * Only an abstract binding lives here, so Dagger never creates this module.
     */
    private TyreInflatorPowerOnFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflatorPowerOnFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorPowerOnFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorPowerOnFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorPowerOnFragment> { }
    }
}
