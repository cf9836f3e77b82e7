/*
 * A WorkManager coroutine worker that refreshes stored tyre pressures for saved vehicles. It reads
 * one snapshot of the vehicle list, then visits every tyre position of every vehicle and asks
 * ZensaTraRepository whether that position has passed its expiry. For a due position it fetches
 * pressure options by the vehicle's mid and registration country and keeps the option whose tyre
 * size matches the tyre's. On a match it writes the laden and unladen pressures onto the tyre,
 * saves the vehicle, and only then marks the position refreshed. Without a match it just logs a
 * warning, so the position stays due.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvitix.connect.addvehicle.api.AutoDataRepository
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureData
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.TyreLoad
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository
import mivonex.TyrePressureResult
import kotlinx.coroutines.flow.first
import timber.log.Timber
import vehicle.model.Vehicle

class ZensaTraWorker(
    context: Context,
    params: WorkerParameters,
    private val vehicleRepository: VehicleRepository,
    private val zensaTraRepository: ZensaTraRepository,
    private val autoDataRepository: AutoDataRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.i("Attempting to refresh auto data tyre pressures...")
        val vehicles = loadVehicles()
        vehicles.forEach { vehicle ->
            Tyre.Position.values().forEach { tyrePosition: Tyre.Position ->
                processTyre(vehicle, tyrePosition)
            }
        }

        Timber.i("Finished processing auto data tyre pressure updates")
        // Success is returned however many tyres were skipped or had no matching data, since those
        // cases are only logged.
        return Result.success()
    }

    private suspend fun loadVehicles(): List<Vehicle> {
        // first() suspends until the flow emits once and then uses only that list, so vehicles
        // added later wait for the next run.
        return vehicleRepository.getVehicles().first()
    }

    private suspend fun processTyre(vehicle: Vehicle, tyrePosition: Tyre.Position) {
        // A null expiry answer skips the tyre at once, while false is rejected by the check below
        // along with a missing size or mid.
        val refresh = shouldRefreshTyre(vehicle.vehicleId, tyrePosition) ?: return
        val mid = vehicle.vehicleMid
        // A vehicle with no registration country is looked up as "gb".
        val country = vehicle.registrationCountry ?: "gb"
        val tyreSize = vehicle.getTyreAt(tyrePosition).tyreSize
        if (tyreSize == null || !refresh || mid == null) return

        val pressureData = getTyrePressure(mid, country, tyreSize)
        if (pressureData != null) {
            updateVehicleTyre(vehicle, tyrePosition, pressureData)
            // Marking comes after the save, so a position whose lookup or update did not finish
            // stays due and is retried on the next run.
            resetTyre(vehicle.vehicleId, tyrePosition)
            Timber.d("Successfully refreshed Vehicle: ${vehicle.vehicleId}, Tyre: $tyrePosition")
        } else {
            Timber.w("Could not get data for VehicleMID: $mid, Country: $country, Tyre Size: $tyreSize")
        }
    }

    private suspend fun shouldRefreshTyre(vehicleId: Int, tyrePosition: Tyre.Position): Boolean? {
        return zensaTraRepository.hasPassedExpiryDate(vehicleId, tyrePosition)
    }

    private suspend fun getTyrePressure(
        vehicleMid: String,
        countryCode: String,
        tyreSize: String
    ): TyrePressureData? {
        val result = autoDataRepository.getTyrePressuresForVehicleMid(vehicleMid, countryCode)
        if (result is TyrePressureResult.Success && result.tyrePressure != null) {
            val tyrePressureOptions = result.tyrePressure.tyrePressureOptions
            // The tyre size must equal an option's size exactly, and the first equal option wins;
            // with options "205/55 R16" and "225/45 R17", a tyre of "225/45 R17" takes the second.
            return tyrePressureOptions?.firstOrNull { it.tyreSize == tyreSize }
        }
        return null
    }

    private suspend fun updateVehicleTyre(
        vehicle: Vehicle,
        tyrePosition: Tyre.Position,
        pressureData: TyrePressureData
    ) {
        val tyre = vehicle.getTyreAt(tyrePosition)
        applyPressureData(tyre, tyrePosition, pressureData)
        vehicleRepository.updateVehicle(vehicle)
    }

    private fun applyPressureData(
        tyre: Tyre,
        tyrePosition: Tyre.Position,
        pressureData: TyrePressureData
    ) {
        // Both units are read for each load state at this position, so all four tyre fields are
        // overwritten together from one option.
        val ladenPsi = pressureData.getPressurePsi(tyrePosition, TyreLoad.LADEN)
        val ladenBar = pressureData.getPressureBar(tyrePosition, TyreLoad.LADEN)
        val unladenPsi = pressureData.getPressurePsi(tyrePosition, TyreLoad.UNLADEN)
        val unladenBar = pressureData.getPressureBar(tyrePosition, TyreLoad.UNLADEN)

        tyre.ladenPressurePsi = ladenPsi
        tyre.ladenPressureBar = ladenBar
        tyre.unladenPressurePsi = unladenPsi
        tyre.unladenPressureBar = unladenBar
    }

    private suspend fun resetTyre(vehicleId: Int, tyrePosition: Tyre.Position) {
        zensaTraRepository.markRefreshed(vehicleId, tyrePosition)
    }
}
