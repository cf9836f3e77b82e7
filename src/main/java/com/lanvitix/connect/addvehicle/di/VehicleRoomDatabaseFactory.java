/*
 * Opens the vehicle Room database through VehicleDatabaseModule.provideVehicleDatabase, passing
 * the Context from its provider. The factory itself keeps no database, so unless the binding is
 * scoped in the component, each get() calls the module method again.
 */
package com.lanvitix.connect.addvehicle.di;

import android.content.Context;

import com.lanvitix.connect.addvehicle.vehicles.database.VehicleRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleRoomDatabaseFactory implements Factory<VehicleRoomDatabase> {
  private final Provider<Context> contextProvider;

  public VehicleRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static VehicleRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new VehicleRoomDatabaseFactory(contextProvider);
  }

  public static VehicleRoomDatabase provideVehicleRoomDatabase(Context context) {
    // Fails fast with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(VehicleDatabaseModule.INSTANCE.provideVehicleDatabase(context));
  }

  @Override
  public VehicleRoomDatabase get() {
    return provideVehicleRoomDatabase(contextProvider.get());
  }
}
