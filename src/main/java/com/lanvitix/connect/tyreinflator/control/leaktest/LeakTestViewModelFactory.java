/*
 * Yields a new LeakTestViewModel per get call, built by newInstance from a DeviceManager fetched
 * from the service provider at that time.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest;

import app.device.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LeakTestViewModelFactory implements Factory<LeakTestViewModel> {
    private final Provider<DeviceManager> serviceProvider;

    public LeakTestViewModelFactory(Provider<DeviceManager> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LeakTestViewModel get() {
        return newInstance(this.serviceProvider.get());
    }

    public static LeakTestViewModelFactory create(Provider<DeviceManager> serviceProvider) {
        return new LeakTestViewModelFactory(serviceProvider);
    }

    /**
     * Does no checks on its argument before calling the constructor, and gives direct callers the
     * same construction as the graph.
     */
    public static LeakTestViewModel newInstance(DeviceManager service) {
        return new LeakTestViewModel(service);
    }
}
