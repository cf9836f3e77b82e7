/*
 * Builds TyreSettingsViewModel objects from four dependencies: a VehicleRepository, an
 * AutoDataRepository, a ZensaTraRepository and a CoroutineDispatcher, each taken from its own
 * provider. The static create method and the constructor only store the providers, so nothing is
 * resolved until get is called. Each get call asks all four providers again, so whether two view
 * models share a repository depends on how those providers are scoped. newInstance serves callers
 * that already hold the four objects and need no providers.
 */
package com.lanvitix.connect.tyreinflator.control.tyresettings;

import com.lanvitix.connect.addvehicle.api.AutoDataRepository;
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@DaggerGenerated
public final class TyreSettingsFactory implements Factory<TyreSettingsViewModel> {
  private final Provider<VehicleRepository> vehicleProvider;

  private final Provider<AutoDataRepository> vehicleApiProvider;

  private final Provider<ZensaTraRepository> tyreRefresherProvider;

  /**
   * The dispatcher is handed to the view model as its fourth constructor argument.
   */
  private final Provider<CoroutineDispatcher> scopeProvider;

  /**
   * The providers are kept exactly as given, with no null check, so a null provider fails only
   * later, when get dereferences it.
   */
  public TyreSettingsFactory(Provider<VehicleRepository> vehicleProvider,
      Provider<AutoDataRepository> vehicleApiProvider,
      Provider<ZensaTraRepository> tyreRefresherProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.vehicleProvider = vehicleProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.tyreRefresherProvider = tyreRefresherProvider;
    this.scopeProvider = scopeProvider;
  }

  public static TyreSettingsFactory create(Provider<VehicleRepository> vehicleProvider,
      Provider<AutoDataRepository> vehicleApiProvider,
      Provider<ZensaTraRepository> tyreRefresherProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new TyreSettingsFactory(vehicleProvider, vehicleApiProvider, tyreRefresherProvider, scopeProvider);
  }

  /**
   * The arguments are passed straight through in the view model's constructor order: vehicle, auto
   * data, ZensaTra, dispatcher.
   */
  public static TyreSettingsViewModel newInstance(VehicleRepository vehicleController,
      AutoDataRepository autoDataController, ZensaTraRepository zensaTraQueue,
      CoroutineDispatcher tyreRefresherScope) {
    return new TyreSettingsViewModel(vehicleController, autoDataController, zensaTraQueue, tyreRefresherScope);
  }

  @Override
  public TyreSettingsViewModel get() {
    // Java evaluates these four provider calls left to right, so any side effects in them run in
    // the same vehicle, auto data, ZensaTra, dispatcher order.
    return newInstance(vehicleProvider.get(), vehicleApiProvider.get(), tyreRefresherProvider.get(), scopeProvider.get());
  }
}
