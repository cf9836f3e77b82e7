/*
 * Builds an AutoDataRepository from an OAuthManager, an AutoDataAPIService and a
 * CoroutineDispatcher. get() draws one value from each provider and hands them to newInstance,
 * which passes them to the constructor in that order, so each call returns a new repository.
 */
package com.lanvitix.connect.addvehicle.api;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds AutoDataRepository; the field names do not match their types, since the "service" holds
 * an OAuthManager and the "config" holds an AutoDataAPIService.
 */
@DaggerGenerated
public final class VehicleApiClientFactory implements Factory<AutoDataRepository> {
  private final Provider<OAuthManager> vehicleApiServiceProvider;

  private final Provider<AutoDataAPIService> vehicleApiConfigProvider;

  /**
   * Despite the word scope, this yields a CoroutineDispatcher, which becomes the repository's
   * third constructor argument.
   */
  private final Provider<CoroutineDispatcher> coroutineScopeProvider;

  public VehicleApiClientFactory(Provider<OAuthManager> vehicleApiServiceProvider,
      Provider<AutoDataAPIService> vehicleApiConfigProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.vehicleApiConfigProvider = vehicleApiConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static VehicleApiClientFactory create(Provider<OAuthManager> vehicleApiServiceProvider,
      Provider<AutoDataAPIService> vehicleApiConfigProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    return new VehicleApiClientFactory(vehicleApiServiceProvider, vehicleApiConfigProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers build the repository with dependencies they already hold. The arguments are
   * positional and of distinct types, so passing them in another order does not compile.
   */
  public static AutoDataRepository newInstance(OAuthManager vehicleApiService,
      AutoDataAPIService vehicleApiConfig, CoroutineDispatcher coroutineScope) {
    return new AutoDataRepository(vehicleApiService, vehicleApiConfig, coroutineScope);
  }

  @Override
  public AutoDataRepository get() {
    return newInstance(vehicleApiServiceProvider.get(), vehicleApiConfigProvider.get(), coroutineScopeProvider.get());
  }
}
