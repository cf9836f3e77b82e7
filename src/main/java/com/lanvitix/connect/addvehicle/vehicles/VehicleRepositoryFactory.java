package com.lanvitix.connect.addvehicle.vehicles;

import dagger.internal.e_2;
import dagger.internal.h_2;

import kotlinx.coroutines.r0_2;

import com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao;
import w5.c_2;

/**
 * Provider-backed factory: each get() builds a new VehicleRepository from the current DAO and
 * scope provider values.
 */
@e_2
public final class VehicleRepositoryFactory implements h_2<VehicleRepository> {
    private final c_2<r0_2> scopeProvider;
    private final c_2<VehicleDao> vehicleDaoProvider;

    public VehicleRepositoryFactory(c_2<VehicleDao> vehicleDao, c_2<r0_2> scopeProvider) {
        this.vehicleDaoProvider = vehicleDao;
        this.scopeProvider = scopeProvider;
    }

    public static VehicleRepositoryFactory create(c_2<VehicleDao> vehicleDao, c_2<r0_2> scopeProvider) {
        return new VehicleRepositoryFactory(vehicleDao, scopeProvider);
    }

    /**
     * Static entry point so the repository can be built without a factory instance, with values
     * already resolved.
     */
    public static VehicleRepository newInstance(VehicleDao vehicleDao, r0_2 scope) {
        return new VehicleRepository(vehicleDao, scope);
    }

    @Override
    public VehicleRepository get() {
        // Providers are read on every call, so no repository or dependency is cached here.
        return newInstance(this.vehicleDaoProvider.get(), this.scopeProvider.get());
    }
}
