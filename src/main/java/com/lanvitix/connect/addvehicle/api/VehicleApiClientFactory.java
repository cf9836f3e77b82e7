package com.lanvitix.connect.addvehicle.api;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.coroutines.r0_2;

/**
 * Builds AutoDataRepository; the field names do not match their types, since the "service" holds
 * an OAuthManager and the "config" holds an AutoDataApiService.
 */
@DaggerGenerated
public final class VehicleApiClientFactory implements Factory<AutoDataRepository> {
  private final Provider<OAuthManager> vehicleApiServiceProvider;

  private final Provider<AutoDataApiService> vehicleApiConfigProvider;

  private final Provider<r0_2> coroutineScopeProvider;

  public VehicleApiClientFactory(Provider<OAuthManager> vehicleApiServiceProvider,
      Provider<AutoDataApiService> vehicleApiConfigProvider,
      Provider<r0_2> coroutineScopeProvider) {
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.vehicleApiConfigProvider = vehicleApiConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static VehicleApiClientFactory create(Provider<OAuthManager> vehicleApiServiceProvider,
      Provider<AutoDataApiService> vehicleApiConfigProvider,
      Provider<r0_2> coroutineScopeProvider) {
    return new VehicleApiClientFactory(vehicleApiServiceProvider, vehicleApiConfigProvider, coroutineScopeProvider);
  }

  /**
   * Argument order must match the AutoDataRepository constructor: OAuthManager, then API service,
   * then scope.
   */
  public static AutoDataRepository newInstance(OAuthManager vehicleApiService,
      AutoDataApiService vehicleApiConfig, r0_2 coroutineScope) {
    return new AutoDataRepository(vehicleApiService, vehicleApiConfig, coroutineScope);
  }

  /**
   * Every call makes a new repository from the current provider values.
   */
  @Override
  public AutoDataRepository get() {
    return newInstance(vehicleApiServiceProvider.get(), vehicleApiConfigProvider.get(), coroutineScopeProvider.get());
  }
}
