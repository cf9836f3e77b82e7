/*
 * Supplies the AutoDataAPIService made by AddVehicleApiModule.provideAddVehicleApi. The factory
 * has no state, so create hands out one shared instance, while every get() calls the module method
 * again.
 */
package com.lanvitix.connect.addvehicle.di;

import com.lanvitix.connect.addvehicle.api.AutoDataAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VehicleApiConfigFactory implements Factory<AutoDataAPIService> {
  @Override
  public AutoDataAPIService get() {
    return provideVehicleApiConfig();
  }

  public static VehicleApiConfigFactory create() {
    return VehicleApiConfigHolder.getInstance();
  }

  public static AutoDataAPIService provideVehicleApiConfig() {
    // Throws NullPointerException if the module method returns null, instead of letting null
    // spread into the graph.
    return Preconditions.checkNotNullFromProvides(AddVehicleApiModule.INSTANCE.provideAddVehicleApi());
  }

  public static final class VehicleApiConfigHolder {
    private static final VehicleApiConfigFactory INSTANCE = new VehicleApiConfigFactory();


    private VehicleApiConfigHolder() {
    }

    public static VehicleApiConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
