/*
 * Provides WifiStateHandler from NetworkModule with no inputs. Unlike
 * NetworkHelperWithWifi_Factory, it needs no ConnectivityManager, WifiManager or Context.
 */
package com.lanvitix.connect.calverel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.WifiStateHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkHelper_Factory implements Factory<WifiStateHandler> {
  @Override
  public WifiStateHandler get() {
    return provideNetworkHelper();
  }

  // Always returns the single instance. Because the factory has no state, one instance can serve
  // all callers.
  public static NetworkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WifiStateHandler provideNetworkHelper() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkHelper());
  }

  // The holder class is initialised on first access, so JVM class initialisation creates the
  // instance exactly once, even across threads.
  public static final class InstanceHolder {
    private static final NetworkHelper_Factory INSTANCE = new NetworkHelper_Factory();

    private InstanceHolder() {}
  }
}
