package app.di.modules;

import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the injector factory used for LiveViewActivity.
 */
@inject.Module(subcomponents = LiveViewActivityModule.Subcomponent.class)
public abstract class LiveViewActivityModule {

    private LiveViewActivityModule() { /* Preventing instance creation. */ }

    /**
     * If this class key is repeated in another module, the map gets a duplicate key.
     */
    @inject.Binds
    @multibinding.ClassKey(LiveViewActivity.class)
    @multibinding.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindLiveViewActivityInjectorFactory(Subcomponent.Builder builder);

    @app.di.modules.Subcomponent
    public interface Subcomponent extends AndroidInjector<LiveViewActivity> {
        @app.di.modules.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LiveViewActivity> { }
    }
}
