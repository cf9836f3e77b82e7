/*
 * Obtains the VehicleDao from a VehicleRoomDatabase by way of
 * VehicleDatabaseModule.provideVehicleDao. Each get() first resolves the database through its
 * provider and then asks the module for the DAO, so the database binding is requested before any
 * DAO is handed out.
 */
package com.lanvitix.connect.addvehicle.di;

import com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao;
import com.lanvitix.connect.addvehicle.vehicles.database.VehicleRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleDaoFactory implements Factory<VehicleDao> {
  private final Provider<VehicleRoomDatabase> vehicleRoomDatabaseProvider;

  public VehicleDaoFactory(Provider<VehicleRoomDatabase> vehicleRoomDatabaseProvider) {
    this.vehicleRoomDatabaseProvider = vehicleRoomDatabaseProvider;
  }

  public static VehicleDaoFactory create(
      Provider<VehicleRoomDatabase> vehicleRoomDatabaseProvider) {
    return new VehicleDaoFactory(vehicleRoomDatabaseProvider);
  }

  public static VehicleDao provideVehicleDao(VehicleRoomDatabase vehicleRoomDatabase) {
    // A null DAO from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VehicleDatabaseModule.INSTANCE.provideVehicleDao(vehicleRoomDatabase));
  }

  @Override
  public VehicleDao get() {
    return provideVehicleDao(vehicleRoomDatabaseProvider.get());
  }
}
