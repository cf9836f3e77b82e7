/*
 * Builds a WifiStateHandler from a ConnectivityManager, a WifiManager and a Context by delegating
 * to WifiModule. In this package, ConnectivityManagerModule_Factory and WifiManagerModule_Factory
 * also provide the first two types through WifiModule. Each get() resolves all three providers and
 * makes a new module call, and a null result throws at that point.
 */
package com.lanvitix.connect.calverel.di;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.WifiStateHandler;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkHelperWithWifi_Factory implements Factory<WifiStateHandler> {
  private final Provider<ConnectivityManager> connectivityProvider;

  private final Provider<WifiManager> wifiProvider;

  private final Provider<Context> contextProvider;

  public NetworkHelperWithWifi_Factory(Provider<ConnectivityManager> connectivityProvider,
      Provider<WifiManager> wifiProvider, Provider<Context> contextProvider) {
    this.connectivityProvider = connectivityProvider;
    this.wifiProvider = wifiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiStateHandler get() {
    // Argument order follows the module method: connectivity manager, Wi-Fi manager, then Context.
    // A change to that method's parameter order must be matched here.
    return provideNetworkHelper(connectivityProvider.get(), wifiProvider.get(), contextProvider.get());
  }

  public static NetworkHelperWithWifi_Factory create(
      Provider<ConnectivityManager> connectivityProvider, Provider<WifiManager> wifiProvider,
      Provider<Context> contextProvider) {
    return new NetworkHelperWithWifi_Factory(connectivityProvider, wifiProvider, contextProvider);
  }

  // Static so it can be used with three values that are already resolved. NetworkHelper_Factory
  // provides the same type through NetworkModule and takes no inputs.
  public static WifiStateHandler provideNetworkHelper(ConnectivityManager connectivityManager,
      WifiManager wifiManager, Context context) {
    return Preconditions.checkNotNullFromProvides(WifiModule.INSTANCE.provideNetworkHelper(connectivityManager, wifiManager, context));
  }
}
