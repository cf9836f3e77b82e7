/*
 * Lets dagger.android inject FirmwareUpdateFragment. The @Binds method places the nested
 * Subcomponent's factory into the injector-factory map under the fragment's class.
 */
package app.di.modules;

import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment;

import dagger.android.AndroidInjector;

/**
 * Registers the FirmwareUpdateFragment injector factory in the class-keyed map.
 */
@dagger.Module(subcomponents = FirmwareUpdateFragmentModule.Subcomponent.class)
public abstract class FirmwareUpdateFragmentModule {

    private FirmwareUpdateFragmentModule() { /* Preventing instance creation. */ }

    /**
     * The ClassKey and the Subcomponent's type argument name the same fragment, keeping each key
     * paired with its own factory.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(FirmwareUpdateFragment.class)
    @dagger.multibindings.IntoMap
    public abstract AndroidInjector.Factory<?> bindFirmwareUpdateFragmentInjectorFactory(Subcomponent.Builder builder);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<FirmwareUpdateFragment> {
        @dagger.Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FirmwareUpdateFragment> { }
    }
}
