/*
 * Supplies WifiManager from an injected Context by delegating to WifiModule. The Context is
 * resolved on each get(), and a null result throws when it is provided instead of being injected.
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
public final class WifiManagerModule_Factory implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public WifiManagerModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(contextProvider.get());
  }

  public static WifiManagerModule_Factory create(Provider<Context> contextProvider) {
    return new WifiManagerModule_Factory(contextProvider);
  }

  // Static, so it can be called with a resolved Context and no factory instance.
  // WifiService_Factory binds the same type through NetworkModule.
  public static WifiManager provideWifiManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WifiModule.INSTANCE.provideWifiManager(context));
  }
}
