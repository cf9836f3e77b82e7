package com.lanvitix.connect.addvehicle.vehicles.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import vehicle.model.Vehicle

@Dao
interface VehicleDao {

    /**
     * A flow retrieving every item saved in the database
     */
    @Query("SELECT * FROM vehicle_table")
    fun observeVehicles(): Flow<List<Vehicle>>

    /**
     * Fetch the total number of vehicles in the DB
     *
     * @return Number of [Vehicle] in the DB
     */
    @Query("SELECT COUNT(vehicle_id) FROM vehicle_table")
    suspend fun countVehicles(): Int


    /**
     * REPLACE deletes any row with the same key and inserts this one, so insert also acts as
     * overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicle(vehicle: Vehicle)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateVehicle(vehicle: Vehicle)

    /**
     * Not suspend, so callers must keep it off the main thread.
     */
    @Query("DELETE FROM vehicle_table WHERE vehicle_id =:id")
    fun deleteVehicle(id: Int)

    /**
     * Emits null when no row has this id, and again after it is deleted.
     */
    @Query("SELECT * FROM vehicle_table WHERE vehicle_id =:id ")
    fun getVehicleById(id: Int): Flow<Vehicle?>
}
