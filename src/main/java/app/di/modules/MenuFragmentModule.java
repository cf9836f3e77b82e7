/*
 * Makes MenuFragment injectable: the map entry keyed by its class leads to a factory, which
 * creates the subcomponent that injects it.
 */
package app.di.modules;

import com.lanvitix.connect.dashboard.menu.MenuFragment;

import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MenuFragmentModule.Subcomponent.class)
public abstract class MenuFragmentModule {

    /**
     * The module holds only an abstract binding, so no instance is ever needed.
     */
    private MenuFragmentModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(MenuFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindMenuFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MenuFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MenuFragment> { }
    }
}
