package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.introduction.TyreInflatorIntroductionFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the TyreInflatorIntroductionFragment injector factory in the class-keyed map.
 */
@inject.Module(subcomponents = TyreInflatorIntroductionFragmentModule.Subcomponent.class)
public abstract class TyreInflatorIntroductionFragmentModule {

    private TyreInflatorIntroductionFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The factory found under this key is the one used to inject that fragment.
     */
    @inject.Binds
    @multibinding.ClassKey(TyreInflatorIntroductionFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorIntroductionFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorIntroductionFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorIntroductionFragment> { }
    }
}
