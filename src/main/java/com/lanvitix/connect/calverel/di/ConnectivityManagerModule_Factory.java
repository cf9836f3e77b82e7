/*
 * Supplies ConnectivityManager from an injected Context by delegating to WifiModule. A null result
 * is rejected when it is provided. The Context provider is queried again on every get(), so no
 * manager is cached here.
 */
package com.lanvitix.connect.calverel.di;

import android.content.Context;
import android.net.ConnectivityManager;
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
public final class ConnectivityManagerModule_Factory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityManagerModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static ConnectivityManagerModule_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerModule_Factory(contextProvider);
  }

  // Static, so a caller with an already resolved Context can use it without a factory instance.
  // ConnectivityService_Factory binds the same type through NetworkModule instead.
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WifiModule.INSTANCE.provideConnectivityManager(context));
  }
}
