/*
 * Supplies injection for TyreInflatorIntroductionFragment via a subcomponent that Dagger generates
 * as a child of the installing component, sharing the parent's bindings.
 */
package app.di.modules;

import com.lanvitix.connect.tyreinflator.setup.introduction.TyreInflatorIntroductionFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TyreInflatorIntroductionFragmentModule.Subcomponent.class)
public abstract class TyreInflatorIntroductionFragmentModule {

    /**
     * An abstract-only module, never instantiated.
     */
    private TyreInflatorIntroductionFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Dagger implements this binding, and the map value is the generated subcomponent factory.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(TyreInflatorIntroductionFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindTyreInflatorIntroductionFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TyreInflatorIntroductionFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TyreInflatorIntroductionFragment> { }
    }
}
