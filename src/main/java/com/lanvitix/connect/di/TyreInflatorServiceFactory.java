/*
 * Supplies a DeviceManager by combining a BaseDiscoverer with a TyreInflatorDeviceManager through
 * ServiceModule.provideTyreInflator. The two providers are stored at construction. get() resolves
 * the discoverer first and the tyre-inflator manager second, then hands both to newInstance.
 */
package com.lanvitix.connect.di;

import com.belrorel.pad.ble.discovery.BaseDiscoverer;
import com.lanvitix.connect.tyreinflator.interaction.TyreInflatorDeviceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device.DeviceManager;
import javax.inject.Provider;

@DaggerGenerated
public final class TyreInflatorServiceFactory implements Factory<DeviceManager> {
  /**
   * Supplies the BaseDiscoverer, the first module argument.
   */
  private final Provider<BaseDiscoverer> discoveryProvider;

  private final Provider<TyreInflatorDeviceManager> tyreInflatorProvider;

  public TyreInflatorServiceFactory(Provider<BaseDiscoverer> discoveryProvider,
      Provider<TyreInflatorDeviceManager> tyreInflatorProvider) {
    this.discoveryProvider = discoveryProvider;
    this.tyreInflatorProvider = tyreInflatorProvider;
  }

  @Override
  public DeviceManager get() {
    // If the discoverer provider throws, the tyre-inflator provider is never called and nothing is
    // returned.
    return newInstance(discoveryProvider.get(), tyreInflatorProvider.get());
  }

  public static TyreInflatorServiceFactory create(Provider<BaseDiscoverer> discoveryProvider,
      Provider<TyreInflatorDeviceManager> tyreInflatorProvider) {
    return new TyreInflatorServiceFactory(discoveryProvider, tyreInflatorProvider);
  }

  /**
   * The parameters are resolved instances despite their Provider names.
   */
  public static DeviceManager newInstance(BaseDiscoverer discoveryProvider,
      TyreInflatorDeviceManager tyreInflatorProvider) {
    // The argument order matches ServiceModule.provideTyreInflator. The result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTyreInflator(discoveryProvider, tyreInflatorProvider));
  }
}
