/*
 * Constructs a ManageVehiclesViewModel from a CoroutineScope, a CoroutineDispatcher and a
 * VehicleRepository. get() pulls one value from each provider and passes them to newInstance,
 * which forwards them to the view model's constructor, so each call yields a new view model.
 */
package com.lanvitix.connect.addvehicle.managevehicles;

import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@DaggerGenerated
public final class ManageVehiclesViewModelFactory implements Factory<ManageVehiclesViewModel> {
  /**
   * Yields a CoroutineScope despite its name, and that scope is the view model's first constructor
   * argument.
   */
  private final Provider<CoroutineScope> ioDispatcherProvider;

  /**
   * Yields the CoroutineDispatcher, which is passed second.
   */
  private final Provider<CoroutineDispatcher> coroutineScopeProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public ManageVehiclesViewModelFactory(Provider<CoroutineScope> ioDispatcherProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static ManageVehiclesViewModelFactory create(Provider<CoroutineScope> ioDispatcherProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new ManageVehiclesViewModelFactory(ioDispatcherProvider, coroutineScopeProvider, vehicleRepositoryProvider);
  }

  /**
   * Go by the types, not the names: the first argument is the CoroutineScope and the second the
   * CoroutineDispatcher. Because the types differ, a misordered call does not compile.
   */
  public static ManageVehiclesViewModel newInstance(CoroutineScope ioDispatcher,
      CoroutineDispatcher coroutineScope, VehicleRepository vehicleRepository) {
    return new ManageVehiclesViewModel(ioDispatcher, coroutineScope, vehicleRepository);
  }

  @Override
  public ManageVehiclesViewModel get() {
    return newInstance(ioDispatcherProvider.get(), coroutineScopeProvider.get(), vehicleRepositoryProvider.get());
  }
}
