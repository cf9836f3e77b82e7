/*
 * Supplies an Android BluetoothManager by passing a Context to BleModule.provideBluetoothManager.
 * get() resolves the Context provider and delegates to newInstance, which callers already holding
 * a Context can use directly.
 */
package com.lanvitix.connect.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class BluetoothManagerFactory implements Factory<BluetoothManager> {
  /**
   * Held unresolved, so no Context is needed until the first get() call.
   */
  private final Provider<Context> contextProvider;

  public BluetoothManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothManagerFactory create(Provider<Context> contextProvider) {
    return new BluetoothManagerFactory(contextProvider);
  }

  public static BluetoothManager newInstance(Context context) {
    // The Context is resolved per call. The module result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideBluetoothManager(context));
  }
}
