/*
 * Wires LiveViewFragment into dagger.android. The map entry keyed by LiveViewFragment.class points
 * to the factory of the subcomponent installed here.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.liveview.LiveViewFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the LiveViewFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = LiveViewFragmentModule.Subcomponent.class)
public abstract class LiveViewFragmentModule {

    private LiveViewFragmentModule() { /* Preventing instance creation. */ }

    /**
     * Without this entry, injecting a LiveViewFragment finds no factory for its class and throws.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(LiveViewFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindLiveViewFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LiveViewFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LiveViewFragment> { }
    }
}
