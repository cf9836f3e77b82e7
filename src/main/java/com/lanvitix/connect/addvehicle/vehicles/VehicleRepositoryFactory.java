/*
 * Builds a VehicleRepository on each get() call by taking a VehicleDao and a CoroutineDispatcher
 * from their providers and handing both to the repository constructor. The static create and
 * newInstance methods wrap the factory constructor and the repository constructor, so the factory
 * can be built, or a repository made, without calling new directly.
 */
package com.lanvitix.connect.addvehicle.vehicles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao;
import javax.inject.Provider;

@DaggerGenerated
public final class VehicleRepositoryFactory implements Factory<VehicleRepository> {
    private final Provider<CoroutineDispatcher> scopeProvider;
    private final Provider<VehicleDao> vehicleDaoProvider;

    public VehicleRepositoryFactory(Provider<VehicleDao> vehicleDao, Provider<CoroutineDispatcher> scopeProvider) {
        this.vehicleDaoProvider = vehicleDao;
        this.scopeProvider = scopeProvider;
    }

    public static VehicleRepositoryFactory create(Provider<VehicleDao> vehicleDao, Provider<CoroutineDispatcher> scopeProvider) {
        return new VehicleRepositoryFactory(vehicleDao, scopeProvider);
    }

    public static VehicleRepository newInstance(VehicleDao vehicleDao, CoroutineDispatcher scope) {
        return new VehicleRepository(vehicleDao, scope);
    }

    @Override
    public VehicleRepository get() {
        // The providers are read on every call, so each get() builds a new repository. Whether the
        // dao and dispatcher it receives are shared depends on how those providers are bound.
        return newInstance(this.vehicleDaoProvider.get(), this.scopeProvider.get());
    }
}
