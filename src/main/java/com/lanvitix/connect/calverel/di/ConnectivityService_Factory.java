/*
 * Supplies ConnectivityManager from an injected Context through NetworkModule. Each get() resolves
 * the Context and makes a new module call, and the Dagger check turns a null result into an
 * immediate exception.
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
public final class ConnectivityService_Factory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static ConnectivityService_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityService_Factory(contextProvider);
  }

  // Static, so it can be called with a resolved Context directly.
  // ConnectivityManagerModule_Factory provides the same type through WifiModule.
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectivityManager(context));
  }
}
