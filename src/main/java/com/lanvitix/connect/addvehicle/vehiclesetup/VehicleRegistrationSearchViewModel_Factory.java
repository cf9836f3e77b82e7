/*
 * Builds VehicleRegistrationSearchViewModel instances from a VehicleRepository and an
 * AutoDataRepository. get resolves both providers and passes them to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup;

import com.lanvitix.connect.addvehicle.api.AutoDataRepository;
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleRegistrationSearchViewModel_Factory implements Factory<VehicleRegistrationSearchViewModel> {
  private final Provider<VehicleRepository> vehicleRepository;

  /**
   * Named vehicleApi but holds a provider of AutoDataRepository, which feeds the second
   * constructor argument.
   */
  private final Provider<AutoDataRepository> vehicleApi;

  public VehicleRegistrationSearchViewModel_Factory(Provider<VehicleRepository> vehicleRepository,
      Provider<AutoDataRepository> vehicleApi) {
    this.vehicleRepository = vehicleRepository;
    this.vehicleApi = vehicleApi;
  }

  @Override
  public VehicleRegistrationSearchViewModel get() {
    // Every call constructs a new view model, with the repository first and the API second to
    // match the constructor's parameter order.
    return newInstance(vehicleRepository.get(), vehicleApi.get());
  }

  public static VehicleRegistrationSearchViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepository, Provider<AutoDataRepository> vehicleApi) {
    return new VehicleRegistrationSearchViewModel_Factory(vehicleRepository, vehicleApi);
  }

  public static VehicleRegistrationSearchViewModel newInstance(
      VehicleRepository vehicleRepository, AutoDataRepository vehicleApi) {
    return new VehicleRegistrationSearchViewModel(vehicleRepository, vehicleApi);
  }
}
