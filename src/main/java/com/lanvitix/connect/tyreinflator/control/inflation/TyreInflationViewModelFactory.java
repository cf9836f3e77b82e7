/*
 * Creates a TyreInflationViewModel for each get call by reading a DeviceManager from the service
 * provider and passing it through newInstance to the constructor.
 */
package com.lanvitix.connect.tyreinflator.control.inflation;

import app.device.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TyreInflationViewModelFactory implements Factory<TyreInflationViewModel> {
    /**
     * Read per get, so view models share one DeviceManager only if this provider returns the same
     * instance.
     */
    private final Provider<DeviceManager> serviceProvider;

    public TyreInflationViewModelFactory(Provider<DeviceManager> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TyreInflationViewModel get() {
        return newInstance(this.serviceProvider.get());
    }

    public static TyreInflationViewModelFactory create(Provider<DeviceManager> serviceProvider) {
        return new TyreInflationViewModelFactory(serviceProvider);
    }

    public static TyreInflationViewModel newInstance(DeviceManager service) {
        return new TyreInflationViewModel(service);
    }
}
