/*
 * Supplies an Android LocationManager by resolving a Context and passing it to
 * BleModule.provideLocationManager. get() handles the resolution and newInstance the module call,
 * so code with a Context in hand can skip the provider.
 */
package com.lanvitix.connect.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LocationManagerFactory implements Factory<LocationManager> {
  /**
   * Kept as a Provider so the Context is only needed when get() runs.
   */
  private final Provider<Context> contextProvider;

  public LocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(contextProvider.get());
  }

  public static LocationManagerFactory create(Provider<Context> contextProvider) {
    return new LocationManagerFactory(contextProvider);
  }

  public static LocationManager newInstance(Context context) {
    // The Context is resolved on each get(). The result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideLocationManager(context));
  }
}
