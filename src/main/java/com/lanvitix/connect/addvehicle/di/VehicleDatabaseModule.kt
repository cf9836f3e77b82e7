/*
 * Provides one Room database named vehicle_database and its VehicleDao; the DAO provider takes the
 * database from the other provider, so both use the same singleton instance.
 */
package com.lanvitix.connect.addvehicle.di

import android.content.Context
import androidx.room.Room
import com.lanvitix.connect.addvehicle.vehicles.database.TyreConverter
import com.lanvitix.connect.addvehicle.vehicles.database.Migration1To2
import com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao
import com.lanvitix.connect.addvehicle.vehicles.database.VehicleRoomDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object VehicleDatabaseModule {

    @Singleton
    @Provides
    fun provideVehicleDao(db: VehicleRoomDatabase): VehicleDao = db.vehicleDao()

    @Singleton
    @Provides
    fun provideVehicleDatabase(context: Context): VehicleRoomDatabase =
            Room.databaseBuilder(context, VehicleRoomDatabase::class.java, "vehicle_database")
                    .addTypeConverter(TyreConverter())
                    .addMigrations(Migration1To2())
                    .build()
}
