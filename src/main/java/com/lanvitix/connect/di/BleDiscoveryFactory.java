/*
 * Supplies a BaseDiscoverer assembled by the BleModule singleton from five parts: a scanner
 * provider, a NameIdentifier, a DiscoveryFilter, a HandlerScheduler and a PermissionRequirement.
 * The five providers are stored at construction. get() resolves them in that order, and
 * newInstance passes them positionally to provideLeDiscoverer.
 */
package com.lanvitix.connect.di;

import com.belrorel.pad.ble.discovery.BaseDiscoverer;
import com.belrorel.pad.ble.discovery.BluetoothLeScannerProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import bluetooth.identity.NameIdentifier;
import permission.PermissionRequirement;
import app.bluetooth.HandlerScheduler;
import app.connect.state.DiscoveryFilter;
import javax.inject.Provider;

@DaggerGenerated
public final class BleDiscoveryFactory implements Factory<BaseDiscoverer> {
  private final Provider<BluetoothLeScannerProvider> discoveryProvider;

  /**
   * Named for an adapter but supplies the NameIdentifier, the second module argument.
   */
  private final Provider<NameIdentifier> adapterProvider;

  /**
   * Supplies the DiscoveryFilter, the third module argument, despite its scanner name.
   */
  private final Provider<DiscoveryFilter> scannerProvider;

  private final Provider<HandlerScheduler> handlerProvider;

  /**
   * Supplies the PermissionRequirement, the last module argument.
   */
  private final Provider<PermissionRequirement> configProvider;

  public BleDiscoveryFactory(Provider<BluetoothLeScannerProvider> discoveryProvider,
      Provider<NameIdentifier> adapterProvider, Provider<DiscoveryFilter> scannerProvider,
      Provider<HandlerScheduler> handlerProvider, Provider<PermissionRequirement> configProvider) {
    this.discoveryProvider = discoveryProvider;
    this.adapterProvider = adapterProvider;
    this.scannerProvider = scannerProvider;
    this.handlerProvider = handlerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BaseDiscoverer get() {
    // All five providers run on every call, in field order; an exception from one skips the rest
    // and produces no discoverer.
    return newInstance(discoveryProvider.get(), adapterProvider.get(), scannerProvider.get(), handlerProvider.get(), configProvider.get());
  }

  public static BleDiscoveryFactory create(Provider<BluetoothLeScannerProvider> discoveryProvider,
      Provider<NameIdentifier> adapterProvider, Provider<DiscoveryFilter> scannerProvider,
      Provider<HandlerScheduler> handlerProvider, Provider<PermissionRequirement> configProvider) {
    return new BleDiscoveryFactory(discoveryProvider, adapterProvider, scannerProvider, handlerProvider, configProvider);
  }

  /**
   * The parameter names keep the Provider naming but hold resolved instances, and their order must
   * match provideLeDiscoverer.
   */
  public static BaseDiscoverer newInstance(BluetoothLeScannerProvider discoveryProvider,
      NameIdentifier adapterProvider, DiscoveryFilter scannerProvider,
      HandlerScheduler handlerProvider, PermissionRequirement configProvider) {
    // The module result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideLeDiscoverer(discoveryProvider, adapterProvider, scannerProvider, handlerProvider, configProvider));
  }
}
