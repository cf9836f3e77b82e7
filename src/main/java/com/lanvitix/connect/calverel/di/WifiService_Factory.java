/*
 * Supplies WifiManager from an injected Context through NetworkModule. Each get() resolves the
 * Context and calls the module again, and a null result fails immediately.
 */
package com.lanvitix.connect.calverel.di;

import android.content.Context;
import android.net.wifi.WifiManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WifiService_Factory implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public WifiService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(contextProvider.get());
  }

  public static WifiService_Factory create(Provider<Context> contextProvider) {
    return new WifiService_Factory(contextProvider);
  }

  // Static and callable with a Context already in hand. WifiManagerModule_Factory provides the
  // same type through WifiModule.
  public static WifiManager provideWifiManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWifiManager(context));
  }
}
