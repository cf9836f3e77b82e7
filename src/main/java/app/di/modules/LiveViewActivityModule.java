/*
 * Registers injection for LiveViewActivity: its subcomponent's generated factory is bound into a
 * map under the activity class, where per-class dispatch can find it.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity;

import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes Dagger generate it as a child of the installing component.
 */
@dagger.Module(subcomponents = LiveViewActivityModule.Subcomponent.class)
public abstract class LiveViewActivityModule {

    private LiveViewActivityModule() { /* Preventing instance creation. */ }

    @dagger.Binds
    @dagger.multibindings.ClassKey(LiveViewActivity.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?>
    bindLiveViewActivityInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LiveViewActivity> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LiveViewActivity> { }
    }
}
