package com.lanvitix.connect.addvehicle.vehicles.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import vehicle.model.Vehicle

/**
 * Room database for storing vehicle-related data.
 *
 * Contains the [Vehicle] entity and provides access to [VehicleDao].
 *
 * Note: `exportSchema = true` is enabled for Room schema export.
 */
@Database(entities = [Vehicle::class], version = 2, exportSchema = true)
@TypeConverters(TyreConverter::class)
abstract class VehicleRoomDatabase : RoomDatabase() {

    /**
     * Provides access to vehicle-related database operations.
     *
     * @return [VehicleDao]
     */
    abstract fun vehicleDao(): VehicleDao
}
