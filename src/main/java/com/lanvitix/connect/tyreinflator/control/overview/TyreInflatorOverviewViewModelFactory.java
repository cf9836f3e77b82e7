/*
 * Assembles a TyreInflatorOverviewViewModel from six dependencies: a BaseDiscoverer, a
 * DeviceManager, a TyreInfo, an InteractionHelper, a CoroutineDispatcher and a VehicleRepository.
 * get reads each provider once per call and forwards the values to newInstance, which calls the
 * constructor. The fields are declared with the service provider before the discovery provider.
 * The constructor, create, get and newInstance all put the discovery value first and the service
 * value second.
 */
package com.lanvitix.connect.tyreinflator.control.overview;

import com.belrorel.pad.ble.discovery.BaseDiscoverer;

import app.device.DeviceManager;

import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;
import com.lanvitix.connect.tyreinflator.interaction.helpers.InteractionHelper;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@DaggerGenerated
public final class TyreInflatorOverviewViewModelFactory implements Factory<TyreInflatorOverviewViewModel> {
    private final Provider<DeviceManager> serviceProvider;
    private final Provider<BaseDiscoverer> discoveryProvider;
    /**
     * Read anew per get, so view models share a TyreInfo only when this provider returns the same
     * one.
     */
    private final Provider<TyreInfo> stateProvider;
    private final Provider<InteractionHelper> interactionHelperProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<VehicleRepository> vehicleRepositoryProvider;

    /**
     * Takes discovery first and service second, the reverse of the field declarations. create must
     * pass its arguments in this same order, or a swap of same-typed providers would go unnoticed
     * only if the types matched; here the differing types make a swap a compile error.
     */
    public TyreInflatorOverviewViewModelFactory(Provider<BaseDiscoverer> discoveryProvider, Provider<DeviceManager> serviceProvider, Provider<TyreInfo> stateProvider, Provider<InteractionHelper> interactionHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
        this.discoveryProvider = discoveryProvider;
        this.serviceProvider = serviceProvider;
        this.stateProvider = stateProvider;
        this.interactionHelperProvider = interactionHelperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    }

    @Override
    public TyreInflatorOverviewViewModel get() {
        // Java evaluates these arguments left to right, so the discoverer is obtained before the
        // device manager. If a provider throws, construction stops and the providers after it are
        // not read.
        return newInstance(this.discoveryProvider.get(), this.serviceProvider.get(), this.stateProvider.get(), this.interactionHelperProvider.get(), this.dispatcherProvider.get(), this.vehicleRepositoryProvider.get());
    }

    public static TyreInflatorOverviewViewModelFactory create(Provider<BaseDiscoverer> discoveryProvider, Provider<DeviceManager> serviceProvider, Provider<TyreInfo> stateProvider, Provider<InteractionHelper> interactionHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
        return new TyreInflatorOverviewViewModelFactory(discoveryProvider, serviceProvider, stateProvider, interactionHelperProvider, dispatcherProvider, vehicleRepositoryProvider);
    }

    /**
     * Arguments pass straight to the view model constructor in this order; the CoroutineDispatcher parameter is
     * the dispatcher itself, not a provider.
     */
    public static TyreInflatorOverviewViewModel newInstance(BaseDiscoverer discovery, DeviceManager deviceManager, TyreInfo state, InteractionHelper interactionHelper, CoroutineDispatcher dispatcherProvider, VehicleRepository vehicleRepository) {
        return new TyreInflatorOverviewViewModel(discovery, deviceManager, state, interactionHelper, dispatcherProvider, vehicleRepository);
    }
}
