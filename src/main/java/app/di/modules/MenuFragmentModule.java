package app.di.modules;

import com.lanvitix.connect.dashboard.menu.MenuFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the MenuFragment injector factory in the class-keyed multibinding map.
 */
@inject.Module(subcomponents = MenuFragmentModule.Subcomponent.class)
public abstract class MenuFragmentModule {

    /**
     * This module only declares bindings, so it is never instantiated.
     */
    private MenuFragmentModule() { /* Preventing instance creation. */ }

    @inject.Binds
    @multibinding.ClassKey(MenuFragment.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?> bindMenuFragmentInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<MenuFragment> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MenuFragment> { }
    }
}
