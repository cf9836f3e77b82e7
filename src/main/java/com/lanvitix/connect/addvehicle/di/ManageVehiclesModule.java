/*
 * Registers the injector for ManageVehiclesFragment. The subcomponent's factory is bound into the
 * dagger-android map keyed by the fragment class, and the dispatching injector finds it there when
 * that fragment asks to be injected.
 */
package com.lanvitix.connect.addvehicle.di;

import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ManageVehiclesModule.ManageVehiclesSubcomponent.class
)
public abstract class ManageVehiclesModule {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ManageVehiclesModule() {}

  @Subcomponent
  public interface ManageVehiclesSubcomponent extends AndroidInjector<ManageVehiclesFragment> {

    @Subcomponent.Factory
    public interface ManageVehiclesSubcomponentBuilder extends AndroidInjector.Factory<ManageVehiclesFragment> {}
  }

  /**
   * Setup for binding ManageVehiclesSubcomponent
   * @param builder must be for the Fragment
   */
  @Binds
  @ClassKey(ManageVehiclesFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindManageVehiclesInjectorFactory(ManageVehiclesSubcomponent.ManageVehiclesSubcomponentBuilder builder);
}
