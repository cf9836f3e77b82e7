/*
 * Supplies a DiscoveryFilter built by the BleModule singleton from a BluetoothManager: get()
 * resolves the manager provider, and newInstance passes the result to
 * provideDeviceConnectionManager.
 */
package com.lanvitix.connect.di;

import android.bluetooth.BluetoothManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.connect.state.DiscoveryFilter;
import javax.inject.Provider;

@DaggerGenerated
public final class BleAdapterFactory implements Factory<DiscoveryFilter> {
  /**
   * Resolved on each get(), so every filter is built from whatever manager the provider returns at
   * that moment.
   */
  private final Provider<BluetoothManager> managerProvider;

  public BleAdapterFactory(Provider<BluetoothManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DiscoveryFilter get() {
    return newInstance(managerProvider.get());
  }

  public static BleAdapterFactory create(Provider<BluetoothManager> managerProvider) {
    return new BleAdapterFactory(managerProvider);
  }

  public static DiscoveryFilter newInstance(BluetoothManager managerProvider) {
    // Passes the resolved BluetoothManager to provideDeviceConnectionManager and returns the
    // result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideDeviceConnectionManager(managerProvider));
  }
}
