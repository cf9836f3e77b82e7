/*
 * Supplies the BluetoothLeScannerProvider from the BleModule singleton with no inputs: create
 * returns one shared factory held by InstanceHolder, and get() delegates to newInstance.
 */
package com.lanvitix.connect.di;

import com.belrorel.pad.ble.discovery.BluetoothLeScannerProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BleDiscoveryServiceFactory implements Factory<BluetoothLeScannerProvider> {
  @Override
  public BluetoothLeScannerProvider get() {
    return newInstance();
  }

  public static BleDiscoveryServiceFactory create() {
    return InstanceHolder.instance();
  }

  public static BluetoothLeScannerProvider newInstance() {
    // Asks BleModule for the scanner provider on every call and passes the result through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideLeScannerProvider());
  }

  /**
   * The JVM initializes this holder only when instance() is first called, so the shared factory is
   * created once and lazily, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final BleDiscoveryServiceFactory INSTANCE = new BleDiscoveryServiceFactory();

    private InstanceHolder() {}

    public static BleDiscoveryServiceFactory instance() {
      return INSTANCE;
    }
  }
}
