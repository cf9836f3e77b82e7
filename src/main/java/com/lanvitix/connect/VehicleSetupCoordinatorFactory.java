/*
 * Creates a DataSyncWorker from four dependencies: a FileDownloadQueue, a VehicleRepository, a
 * ZensaTraRepository and an AutoDataRepository. The graph holds a Factory built by create. Each
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * worker's constructor in the same fixed order. Nothing is cached here, so every get() yields a
 * new worker.
 */
package com.lanvitix.connect;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSetupCoordinatorFactory implements Factory<DataSyncWorker> {
  /**
   * Holds the FileDownloadQueue provider despite its name; that queue is the worker's first
   * constructor argument.
   */
  private final Provider<com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue> calverelInteractorProvider;

  private final Provider<com.lanvitix.connect.addvehicle.vehicles.VehicleRepository> vehicleRepositoryProvider;

  private final Provider<com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository> zensaTraProvider;

  private final Provider<com.lanvitix.connect.addvehicle.api.AutoDataRepository> vehicleApiClientProvider;

  public VehicleSetupCoordinatorFactory(
      Provider<com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue> calverelInteractorProvider,
      Provider<com.lanvitix.connect.addvehicle.vehicles.VehicleRepository> vehicleRepositoryProvider,
      Provider<com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository> zensaTraProvider,
      Provider<com.lanvitix.connect.addvehicle.api.AutoDataRepository> vehicleApiClientProvider) {
    this.calverelInteractorProvider = calverelInteractorProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.zensaTraProvider = zensaTraProvider;
    this.vehicleApiClientProvider = vehicleApiClientProvider;
  }

  public static VehicleSetupCoordinatorFactory create(
      Provider<com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue> calverelInteractorProvider,
      Provider<com.lanvitix.connect.addvehicle.vehicles.VehicleRepository> vehicleRepositoryProvider,
      Provider<com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository> zensaTraProvider,
      Provider<com.lanvitix.connect.addvehicle.api.AutoDataRepository> vehicleApiClientProvider) {
    return new VehicleSetupCoordinatorFactory(calverelInteractorProvider, vehicleRepositoryProvider, zensaTraProvider, vehicleApiClientProvider);
  }

  /**
   * Builds the worker from dependencies the caller already holds. The argument order must match
   * DataSyncWorker's constructor, but the four parameters have distinct types, so a misordered
   * call fails to compile.
   */
  public static DataSyncWorker newInstance(
      com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue calverelInteractor,
      com.lanvitix.connect.addvehicle.vehicles.VehicleRepository vehicleRepository,
      com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository zensaTraRepository,
      com.lanvitix.connect.addvehicle.api.AutoDataRepository vehicleApiClient) {
    return new DataSyncWorker(calverelInteractor, vehicleRepository, zensaTraRepository, vehicleApiClient);
  }

  @Override
  public DataSyncWorker get() {
    // Every call builds a fresh worker, and its dependencies are shared across workers only if
    // their own bindings are scoped.
    return newInstance(calverelInteractorProvider.get(), vehicleRepositoryProvider.get(), zensaTraProvider.get(), vehicleApiClientProvider.get());
  }
}
