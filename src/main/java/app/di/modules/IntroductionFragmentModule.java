/*
 * Gives IntroductionFragment its own injector. This module installs the Subcomponent below and
 * binds its factory into the class-keyed map of injector factories, so dagger.android can find the
 * factory by the fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.onboarding.introduction.IntroductionFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the IntroductionFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = IntroductionFragmentModule.Subcomponent.class)
public abstract class IntroductionFragmentModule {

    private IntroductionFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(IntroductionFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindIntroductionFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<IntroductionFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<IntroductionFragment> { }
    }
}
