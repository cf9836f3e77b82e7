package com.lanvitix.connect.addvehicle.managevehicles;

import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.r0_2;
import kotlinx.coroutines.w0_2;

import javax.inject.Provider;

/**
 * Builds ManageVehiclesViewModel from a dispatcher, a scope and the vehicle repository.
 */
@DaggerGenerated
public final class ManageVehiclesViewModelFactory implements Factory<ManageVehiclesViewModel> {
  private final Provider<w0_2> ioDispatcherProvider;

  private final Provider<r0_2> coroutineScopeProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public ManageVehiclesViewModelFactory(Provider<w0_2> ioDispatcherProvider,
      Provider<r0_2> coroutineScopeProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static ManageVehiclesViewModelFactory create(Provider<w0_2> ioDispatcherProvider,
      Provider<r0_2> coroutineScopeProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new ManageVehiclesViewModelFactory(ioDispatcherProvider, coroutineScopeProvider, vehicleRepositoryProvider);
  }

  /**
   * Argument order must match the ViewModel constructor: dispatcher, scope, repository.
   */
  public static ManageVehiclesViewModel newInstance(w0_2 ioDispatcher,
      r0_2 coroutineScope, VehicleRepository vehicleRepository) {
    return new ManageVehiclesViewModel(ioDispatcher, coroutineScope, vehicleRepository);
  }

  /**
   * Every call builds a new ViewModel, so keeping one alive depends on the ViewModelProvider that
   * calls this factory.
   */
  @Override
  public ManageVehiclesViewModel get() {
    return newInstance(ioDispatcherProvider.get(), coroutineScopeProvider.get(), vehicleRepositoryProvider.get());
  }
}
