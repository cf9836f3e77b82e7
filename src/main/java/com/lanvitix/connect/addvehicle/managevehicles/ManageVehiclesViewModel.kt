/*
 * Exposes the repository's vehicle flow as LiveData of rows and passes reorder and delete requests
 * back to the repository.
 */
package com.lanvitix.connect.addvehicle.managevehicles

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import com.lanvitix.connect.di.DefaultDispatcher
import com.lanvitix.connect.di.IoScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import vehicle.model.Vehicle

/**
 * The stored vehicles as list rows, in their order positions, and the changes the manage screen
 * makes to them.
 */
class ManageVehiclesViewModel @Inject constructor(
    @IoScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val vehicleRepository: VehicleRepository
) : ViewModel() {

    /**
     * Each emission is re-sorted. For example, positions 2, 0, 1 become rows in the order 0, 1, 2.
     * Collection runs on the injected default dispatcher while the LiveData is observed.
     */
    val vehicleItems: LiveData<MutableList<VehicleItem>> = vehicleRepository.getVehicles()
        .map { vehicles ->
            vehicles.sortedBy { it.orderPositionValue }.map { VehicleItem(it) }.toMutableList()
        }
        .asLiveData(coroutineDispatcher)

    /**
     * Runs in the outer scope, not the view model's, so that the new order is still stored when
     * the screen is left while it is being written.
     */
    fun updateVehiclePositions(vehicles: List<Vehicle>) {
        coroutineScope.launch {
            // One update per vehicle, in list order, inside a single coroutine, so the writes run
            // one after another.
            vehicles.forEach { vehicleRepository.updateVehicle(it) }
        }
    }

    fun deleteVehicle(vehicleId: Int) {
        // Unlike the reorder, this delete is cancelled if the view model is cleared first.
        viewModelScope.launch {
            vehicleRepository.deleteVehicle(vehicleId)
        }
    }
}
