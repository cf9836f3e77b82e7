/*
 * Builds an OAuthManager from a single AutoDataOAuthService. Each get() fetches the service from
 * its provider and returns a new manager, so nothing is cached here.
 */
package com.lanvitix.connect.addvehicle.api;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleApiServiceFactory implements Factory<OAuthManager> {
  /**
   * Supplies the only constructor argument of OAuthManager.
   */
  private final Provider<AutoDataOAuthService> dataSourceProvider;

  public VehicleApiServiceFactory(Provider<AutoDataOAuthService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static VehicleApiServiceFactory create(
      Provider<AutoDataOAuthService> dataSourceProvider) {
    return new VehicleApiServiceFactory(dataSourceProvider);
  }

  public static OAuthManager newInstance(AutoDataOAuthService dataSource) {
    return new OAuthManager(dataSource);
  }

  @Override
  public OAuthManager get() {
    return newInstance(dataSourceProvider.get());
  }
}
