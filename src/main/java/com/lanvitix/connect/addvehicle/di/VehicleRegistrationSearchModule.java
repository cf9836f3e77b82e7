/*
 * Registers the injector for VehicleRegistrationSearchFragment, in the same way
 * ManageVehiclesModule does for its fragment. The subcomponent's factory goes into the
 * dagger-android map under the fragment's class, so a dispatching injector can create the
 * subcomponent and inject that fragment on request.
 */
package com.lanvitix.connect.addvehicle.di;

import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VehicleRegistrationSearchModule.VehicleRegistrationSearchSubcomponent.class
)
public abstract class VehicleRegistrationSearchModule {
  private VehicleRegistrationSearchModule() {}

  @Subcomponent
  public interface VehicleRegistrationSearchSubcomponent
      extends AndroidInjector<VehicleRegistrationSearchFragment> {

    /**
     * Dagger implements this factory; its create method takes the fragment instance and returns
     * the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface VehicleRegistrationSearchSubcomponentBuilder
        extends AndroidInjector.Factory<VehicleRegistrationSearchFragment> {}
  }

  /**
   * Setup for binding VehicleRegistrationSearchSubcomponent
   * @param builder must be for the Fragment
   */
  @Binds
  @ClassKey(VehicleRegistrationSearchFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindVehicleRegistrationSearchInjectorFactory(
      VehicleRegistrationSearchSubcomponent.VehicleRegistrationSearchSubcomponentBuilder builder);
}
