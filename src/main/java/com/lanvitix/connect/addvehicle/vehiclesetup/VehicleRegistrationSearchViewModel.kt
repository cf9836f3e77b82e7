/*
 * Drives the add-vehicle flow: it orders country choices, fetches manufacturers and then models
 * for a country, looks up a registration, and saves or updates a vehicle through the vehicle
 * repository. Results are published as LiveData for screens to observe. Manufacturers and
 * registration lookups post Loading before the fetch, but models do not. Models can only load
 * after manufacturers are cached as a Success, because the manufacturer ID is found by name in
 * that list. Saving resolves IDs from both cached lists too, so both loads should finish before
 * saveVehicle runs.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.lanvitix.connect.addvehicle.api.AutoDataRepository
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository

import vehicle.model.Vehicle

import mivonex.ManufacturerResult
import mivonex.ModelResult
import mivonex.VehicleResult

import vehiclesearch.findManufacturer
import vehiclesearch.findModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.Locale

class VehicleRegistrationSearchViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val autoDataRepository: AutoDataRepository
) : ViewModel() {
    private val manufacturers = MutableLiveData<ManufacturerResult>()
    private val models = MutableLiveData<ModelResult>()
    private val vehicleDetailsState = MutableLiveData<VehicleResult>()
    private val requestedVehicleId = MutableLiveData<Int>()
    /**
     * switchMap resubscribes to the repository flow each time setRequestedVehicleId posts an id;
     * until then this LiveData emits nothing.
     */
    private val vehicle: LiveData<Vehicle?> = requestedVehicleId.switchMap {
        vehicleRepository.getVehicle(it).asLiveData()
    }
    /**
     * Set from the mid of a successful registration search or by setVehicleId; a failed search
     * leaves the earlier value in place.
     */
    private var vehicleId: String? = null

    fun getVehicleIdValue() : String? = vehicleId

    fun getManufacturers(): LiveData<ManufacturerResult> {
        return manufacturers
    }

    fun loadManufacturers(countryCode: String) {
        viewModelScope.launch {
            // For OTHER nothing is fetched, so manufacturers keeps its previous value, which may
            // be null.
            if (countryCode != VehicleCountry.OTHER.countryCode) {
                // Loading is posted first so observers can show progress before the suspending
                // fetch returns.
                manufacturers.value = ManufacturerResult.Loading
                manufacturers.value = autoDataRepository.getManufacturers(countryCode)
            }
        }
    }

    fun getModels(): LiveData<ModelResult> {
        return models
    }

    fun loadModelsForManufacturer(manufacturerName: String, countryCode: String) {
        viewModelScope.launch {
            // Reads the cached manufacturer result; a Loading or failed result falls through both
            // checks and nothing is posted to models.
            val result = getManufacturers().value
            if (result == null) {
                Timber.e("No manufacturer selected for model query to be made against.")
                return@launch
            }

            if (result is ManufacturerResult.Success) {
                // Get the manufacturer ID from the name.
                val manufacturerId = result.manufacturers?.firstOrNull {
                    // Exact, case-sensitive name match; with duplicate names the first entry wins.
                    it.manufacturer == manufacturerName
                }?.manufacturerId

                if (manufacturerId == null) {
                    Timber.e("Selected manufacturer ID was null so can't retrieve models.")
                    return@launch
                }

                models.value = autoDataRepository.getModels(
                    manufacturerId,
                    countryCode
                )
            }
        }
    }

    /**
     * Despite the name, it returns the manufacturerId that findManufacturer matches, or null when
     * the list is not loaded or nothing matches.
     */
    private fun findManufacturerName(displayModel: String): String? {
        var manufacturerName: String? = null
        manufacturers.value?.manufacturersOrNull()?.let { manufacturers ->
            manufacturerName = manufacturers.findManufacturer(displayModel)?.manufacturerId
        }

        return manufacturerName
    }

    /**
     * Returns the matched modelId, or null when models are not loaded or nothing matches.
     */
    private fun findModelName(displayModel: String) : String? {
        var modelName: String? = null
        models.value?.modelsOrNull()?.let { models ->
            modelName = models.findModel(displayModel)?.modelId
        }

        return modelName
    }

    /**
     * For example, "ab12 cde" becomes "AB12CDE". Locale.ROOT keeps the device locale's case rules
     * out of the result. Only space characters are removed.
     */
    fun normalizeRegistration(registration: String) =
        registration.toUpperCase(Locale.ROOT).replace(" ", "")

    private suspend fun requestVehicleDetails(registration: String, vrmLookupCode: String, countryCode: String) =
        autoDataRepository.getVehicleForRegistration(normalizeRegistration(registration), vrmLookupCode, countryCode)

    /**
     * The locale's country is moved to index 0 and the rest keep their declaration order; an
     * unmatched locale puts OTHER first. Removing before inserting keeps each country listed once.
     */
    fun getCountryOptions(currentLocale: Locale): List<VehicleCountry> {
        val defaultCountry = VehicleCountry.findByLocale(currentLocale) ?: VehicleCountry.OTHER
        val countryOptions = VehicleCountry.values().toMutableList()
        countryOptions.remove(defaultCountry)
        countryOptions.add(0, defaultCountry)

        return countryOptions
    }

    fun searchVehicle(registration: String, countryCode: String, vrmLookupCode: String?) {
        // Set synchronously before the coroutine starts, so observers see Loading even if the
        // lookup returns quickly.
        vehicleDetailsState.value = VehicleResult.Loading

        viewModelScope.launch {
            if (vrmLookupCode != null) {
                when (val result =
                    requestVehicleDetails(registration, vrmLookupCode, countryCode)) {
                    is VehicleResult.Success -> {
                        // vehicleId changes only when the result carries a mid; otherwise the
                        // earlier value stays.
                        result.vehicle?.mid?.let { midId ->
                            vehicleId = midId
                        }

                        vehicleDetailsState.value = result
                    }
                    else -> {
                        vehicleDetailsState.value = result
                    }
                }
            } else {
                Timber.d("VRM not supported for country code: $countryCode so not performing lookup.")
                // A Success with a null vehicle tells observers that no lookup was made, as
                // opposed to a failed one.
                vehicleDetailsState.value = VehicleResult.Success(null)
            }
        }
    }

    fun getVehicle(): LiveData<Vehicle?> {
        return vehicle
    }

    fun getVehicleDetailsState(): LiveData<VehicleResult> {
        return vehicleDetailsState
    }

    fun saveVehicle(vehicle: Vehicle,
                    manufacturerName: String,
                    modelDisplayName: String,
                    onSaveComplete: suspend () -> Unit) {
        viewModelScope.launch {
            // Places the new vehicle last; for example, with three saved vehicles it gets position
            // 4.
            vehicle.orderPositionValue = vehicleRepository.countVehicles() + 1

            // Only when no mid is set are IDs resolved from the selected manufacturer and model
            // names via the cached lists.
            if (vehicle.vehicleMid == null) {
                val manufacturerId = findManufacturerName(manufacturerName)
                val modelId = findModelName(modelDisplayName)

                if (manufacturerId != null && modelId != null) {
                    // A null registrationCountry is sent as an empty string; if no vehicle comes
                    // back, vehicleMid stays null.
                    vehicle.vehicleMid = autoDataRepository.getVehicleForModel(
                        manufacturerId, modelId, vehicle.registrationCountry.orEmpty()
                    )?.mid
                } else {
                    Timber.e("Failed to retrieve required ids for the selected model to retrieve the vehicle.")
                }
            }
            // The save goes ahead whether or not a mid was resolved, and onSaveComplete is handed
            // to the repository.
            vehicleRepository.saveVehicle(vehicle, onSaveComplete)
        }
    }

    fun setVehicleId(id: String?) {
        vehicleId = id
    }

    fun setRequestedVehicleId(id: Int) {
        requestedVehicleId.value = id
    }

    /**
     * Unlike saveVehicle, this sets no order position and resolves no mid; the vehicle is passed
     * as it is.
     */
    fun updateVehicle(vehicle: Vehicle, onSaveComplete: suspend () -> Unit) {
        viewModelScope.launch {
            vehicleRepository.updateVehicle(vehicle, onSaveComplete)
        }
    }
}
