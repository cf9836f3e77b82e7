/*
 * Holds providers for the discoverer and the device manager and resolves both on every get(),
 * handing them to newInstance, which passes them to the view model's constructor in that order.
 * create builds the factory from providers, and newInstance builds a view model straight from
 * instances.
 */
package location;

import app.device.DeviceManager;
import com.belrorel.pad.ble.discovery.BaseDiscoverer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TyreInflatorViewModel, the requirements screen's view model, from the shared discoverer
 * and device manager; every get() gives a new view model.
 */
@DaggerGenerated
public final class TyreInflatorViewModel_Factory implements Factory<TyreInflatorViewModel> {
  private final Provider<BaseDiscoverer> discovererProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public TyreInflatorViewModel_Factory(Provider<BaseDiscoverer> discovererProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.discovererProvider = discovererProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public TyreInflatorViewModel get() {
    // Whether both calls return shared instances depends on the providers' bindings, not on this
    // factory.
    return newInstance(discovererProvider.get(), deviceManagerProvider.get());
  }

  public static TyreInflatorViewModel_Factory create(Provider<BaseDiscoverer> discovererProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new TyreInflatorViewModel_Factory(discovererProvider, deviceManagerProvider);
  }

  public static TyreInflatorViewModel newInstance(BaseDiscoverer bleDiscoverer, DeviceManager deviceManager) {
    return new TyreInflatorViewModel(bleDiscoverer, deviceManager);
  }
}
