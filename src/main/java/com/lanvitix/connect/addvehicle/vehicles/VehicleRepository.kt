/*
 * Wraps VehicleDao so callers read vehicles as Room-backed flows and write them on the injected
 * dispatcher. Reads pass straight through; delete, save and update switch context, and save and
 * update then run their callback on that dispatcher.
 */
package com.lanvitix.connect.addvehicle.vehicles

import com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao
import com.lanvitix.connect.di.DefaultDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import vehicle.model.Vehicle

@Singleton
class VehicleRepository @Inject constructor(
    private val vehicleDao: VehicleDao,
    @param:DefaultDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Built once per singleton, so every getVehicles caller gets this same flow.
     */
    private val vehicles: Flow<List<Vehicle>> = vehicleDao.observeVehicles()

    suspend fun deleteVehicle(id: Int) {
        withContext(ioDispatcher) {
            vehicleDao.deleteVehicle(id)
        }
    }

    suspend fun countVehicles(): Int = vehicleDao.countVehicles()

    fun getVehicle(vehicleId: Int): Flow<Vehicle?> = vehicleDao.getVehicleById(vehicleId)

    fun getVehicles(): Flow<List<Vehicle>> {
        return vehicles
    }

    suspend fun saveVehicle(vehicle: Vehicle, onSaved: suspend () -> Unit) {
       withContext(ioDispatcher){
           vehicleDao.insertVehicle(vehicle)
           // Runs only after the insert returns; if the insert throws, onSaved is skipped.
           onSaved();    }
    }


    suspend fun updateVehicle(vehicle: Vehicle, onUpdated: suspend () -> Unit = {}) {
        withContext(ioDispatcher) {
            vehicleDao.updateVehicle(vehicle)
            onUpdated();
        }
    }
}
