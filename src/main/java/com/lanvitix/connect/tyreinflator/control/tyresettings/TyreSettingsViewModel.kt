/*
 * Backs a settings screen for one tyre of one vehicle. Setting a vehicle id loads that vehicle
 * from VehicleRepository. Each vehicle emission picks the tyre at selectedPosition and starts a
 * fetch of recommended pressures from AutoDataRepository into tyreSettings. The screen reads
 * target pressures and size options from that result and builds PSI/bar pairs from user input. It
 * then calls saveTyreSettings, which writes the tyre back to the vehicle and tells
 * ZensaTraRepository whether the saved values match the fetched data.
 */
package com.lanvitix.connect.tyreinflator.control.tyresettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.tyre.PressureUnit
import com.lanvitix.connect.addvehicle.api.AutoDataRepository
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureData
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import com.lanvitix.connect.di.DefaultDispatcher
import com.lanvitix.connect.extensions.approximatelyEquals
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.TyreLoad
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import com.lanvitix.connect.tyreinflator.interaction.helpers.PressureConverter
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber
import vehicle.model.Pressure
import vehicle.model.Vehicle
import mivonex.TyrePressureResult
import javax.inject.Inject

/**
 * State is the vehicle id and the selected tyre position; every exposed LiveData except title
 * derives from vehicleId.
 */
class TyreSettingsViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val autoDataRepository: AutoDataRepository,
    private val zensaTraRepository: ZensaTraRepository, // Injected ZensaTraRepository
    @DefaultDispatcher private val ioCoroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Latest recommended-pressure lookup for the vehicle. It is set to Loading before each fetch,
     * so isTyreMismatched and findPressureDataForSize see no options until the fetch completes.
     */
    private val _tyreSettings = MutableLiveData<TyrePressureResult>()
    val tyreSettings: LiveData<TyrePressureResult> get() = _tyreSettings

    /**
     * Keeps the running pressure fetch so a new fetch can cancel it, leaving only the latest
     * request to post a result.
     */
    private var updateJob: Job? = null

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    private val vehicleId = MutableLiveData<Int>()
    /**
     * Read when the tyre mapping runs and when saving or notifying, so it must be set before the
     * chain is re-triggered; updateSelectedPosition does both in that order.
     */
    var selectedPosition: TyrePosition = TyrePosition.FRONT_LEFT

    /**
     * Re-subscribes to the repository for each id emitted; null vehicles from the flow are
     * dropped, so this only ever holds a loaded vehicle.
     */
    private val vehicle: LiveData<Vehicle> = vehicleId.switchMap {
        vehicleRepository.getVehicle(it).filterNotNull().asLiveData()
    }

    /**
     * For each vehicle emission a fresh mapped LiveData is built and a new pressure fetch is
     * started, so every reload or position change also refreshes tyreSettings.
     */
    val tyre: LiveData<Tyre> = vehicle.switchMap { selectedVehicle ->
        vehicle.map {
            // Chooses the tyre from tyreSetRef using selectedPosition as it stands when the
            // vehicle emits.
            return@map when (selectedPosition) {
                TyrePosition.FRONT_LEFT -> it.tyreSetRef.frontLeftTyre
                TyrePosition.FRONT_RIGHT -> it.tyreSetRef.frontRightTyre
                TyrePosition.REAR_LEFT -> it.tyreSetRef.rearLeftTyre
                TyrePosition.REAR_RIGHT -> it.tyreSetRef.rearRightTyre
            }
        }.apply {
            updateTyreSizes()
        }
    }

    /**
     * Determines if the tyre size or pressures are mismatched when compared to the API data.
     */
    private fun isTyreMismatched(tyre: Tyre): Boolean {
        // Any missing piece counts as a mismatch: a fetch still loading or not a Success, a tyre
        // with no size, a Success with null data, or no option for the tyre's size.
        val pressureResult = _tyreSettings.value
        if (pressureResult !is TyrePressureResult.Success) {
            return true
        }

        val tyreSize = tyre.tyreSize ?: return true
        val pressureData = pressureResult.tyrePressure ?: return true
        val tyresForSize = pressureData.tyrePressureOptions.firstOrNull { 
            it.tyreSize == tyreSize 
        } ?: return true

        return !isTyreMatchingAutoData(tyre, tyresForSize)
    }

    /**
     * Checks if the tyre's pressures and size match the given auto data.
     */
    private fun isTyreMatchingAutoData(
        tyre: Tyre,
        autoDataTyre: TyrePressureData
    ): Boolean {
        // All four pressures, in both units and both loads, are checked against the fetched values
        // for this tyre's position with approximatelyEquals at a tolerance of 0.05, and the sizes
        // must be equal.
        return approximatelyEquals(
            tyre.ladenPressurePsi,
            autoDataTyre.getPressurePsi(tyre.tyrePosition, TyreLoad.LADEN),
            0.05f
        )
                && approximatelyEquals(
            tyre.unladenPressurePsi,
            autoDataTyre.getPressurePsi(tyre.tyrePosition, TyreLoad.UNLADEN),
            0.05f
        )
                && approximatelyEquals(
            tyre.ladenPressureBar,
            autoDataTyre.getPressureBar(tyre.tyrePosition, TyreLoad.LADEN),
            0.05f
        )
                && approximatelyEquals(
            tyre.unladenPressureBar,
            autoDataTyre.getPressureBar(tyre.tyrePosition, TyreLoad.UNLADEN),
            0.05f
        )
                && tyre.tyreSize == autoDataTyre.tyreSize
    }

    /**
     * Reads vehicleId and selectedPosition when the coroutine runs; with no id set, nothing is
     * reported.
     */
    private fun notifyTyreEnteredManually() {
        viewModelScope.launch {
            vehicleId.value?.let { id ->
                // Use zensaTraRepository to track what needs updating
                zensaTraRepository.resetRefresh(id, selectedPosition.toModelPosition())
            }
        }
    }

    /**
     * Counterpart of notifyTyreEnteredManually, used when the saved tyre matches the fetched data.
     */
    private fun notifyTyreRefreshedByAutoData() {
        viewModelScope.launch {
            vehicleId.value?.let { id ->
                // Use zensaTraRepository to track what needs updating
                zensaTraRepository.markRefreshed(id, selectedPosition.toModelPosition())
            }
        }
    }

    private fun updateTyreSizes() {
        // Loading is posted before the fetch, so observers do not treat the previous vehicle's
        // result as current.
        updateJob?.cancel()
        _tyreSettings.postValue(TyrePressureResult.Loading)
        updateJob = viewModelScope.launch(ioCoroutineDispatcher) {
            // If the vehicle has no value yet, the job ends and tyreSettings stays Loading.
            vehicle.value?.apply {
                val mid = this.vehicleMid
                if (mid == null) {
                    Timber.e("Vehicle Mid was null so posting success with no results.")
                    // A vehicle without a mid gets an empty Success, so the screen leaves Loading
                    // but finds no options.
                    _tyreSettings.postValue(TyrePressureResult.Success(null))
                } else {
                    // Whatever result the repository returns is posted as is; a vehicle with no
                    // registration country is looked up as "gb".
                    _tyreSettings.postValue(
                        autoDataRepository.getTyrePressuresForVehicleMid(
                            mid,
                            this.registrationCountry ?: "gb"
                        )
                    )
                }
            }
        }
    }

    /**
     * Attempt to get an existing pressure first from what has already been saved to the tyre,
     * if nothing is saved for tyre, then fall back to values from API.
     */
    fun getTargetPressure(
        tyre: Tyre,
        apiPressure: TyrePressureData?,
        pressureUnits: PressureUnit,
        load: TyreLoad
    ): Float? {
        // A pressure saved on the tyre wins. The API value is only used when the tyre has none for
        // that load, and null results when neither exists.
        return when (pressureUnits) {
            PressureUnit.PSI -> tyre.getPressurePsi(load)
                ?: apiPressure?.getPressurePsi(tyre.tyrePosition, load)
            PressureUnit.BAR -> tyre.getPressureBar(load)
                ?: apiPressure?.getPressureBar(tyre.tyrePosition, load)
            PressureUnit.KPA -> 0f // Not implemented.
        }
    }

    /**
     * With user input, automatically convert and apply to pair if valid.
     */
    fun buildPressurePair(
        userInput: Float?,
        defaultPsi: Float?,
        defaultBar: Float?,
        pressureUnits: PressureUnit
    ): Pressure {
        // A typed value that differs from the default becomes the source, and the other unit is
        // converted from it. If nothing was typed, or the value equals the default, both stored
        // defaults are kept, so an untouched field never replaces a saved bar with a converted
        // one. For example, PSI input 35 against a default of 32 yields Pressure(35, converted
        // bar).
        return when (pressureUnits) {
            // Get PSI then convert to bar
            PressureUnit.PSI -> {
                if (userInput != null && userInput != defaultPsi) {
                    val convertedValueInBar = PressureConverter.convert(
                        userInput,
                        PressureUnit.PSI,
                        PressureUnit.BAR
                    )
                    Pressure(userInput, convertedValueInBar)
                } else {
                    Pressure(
                        defaultPsi,
                        defaultBar
                    )
                }
            }
            // Get bar the convert to PSI
            PressureUnit.BAR -> {
                if (userInput != null && userInput != defaultBar) {
                    val convertedValueInPsi = PressureConverter.convert(
                        userInput,
                        PressureUnit.BAR,
                        PressureUnit.PSI
                    )
                    Pressure(convertedValueInPsi, userInput)
                } else {
                    Pressure(
                        defaultPsi,
                        defaultBar
                    )
                }
            }
            PressureUnit.KPA -> { // Not implemented
                Pressure(0f, 0f)
            }
        }
    }

    /**
     * Finds the data from the api right for the given size.
     */
    fun findPressureDataForSize(tyreSize: String): TyrePressureData? {
        // Returns null while loading, on a non-Success result, when the result has no data, or
        // when no option has this size; if a size appears more than once, the first option wins.
        return (tyreSettings.value as? TyrePressureResult.Success)?.tyrePressure?.tyrePressureOptions?.firstOrNull {
            it.tyreSize == tyreSize
        }
    }

    /**
     * Saves the tyre setting for the selected tyre.
     */
    fun saveTyreSettings(
        tyreSize: String,
        makeAndType: String,
        fittedDate: String,
        tyreType: String,
        ladenPressurePsi: Float?,
        unladenPressurePsi: Float?,
        ladenPressureBar: Float?,
        unladenPressureBar: Float?
    ) {
        viewModelScope.launch {
            // Works on the current vehicle snapshot; saving before the vehicle has loaded only
            // logs an error.
            val vehicle = vehicle.value

            if (vehicle == null) {
                Timber.e("Unable to save pressure for $selectedPosition for null vehicle")
                return@launch
            }

            // The tyre object is changed in place, and then the whole vehicle is written back.
            val tyre = vehicle.getTyreAt(selectedPosition.toModelPosition())

            tyre.apply {
                this.ladenPressurePsi = ladenPressurePsi
                this.unladenPressurePsi = unladenPressurePsi
                this.ladenPressureBar = ladenPressureBar
                this.unladenPressureBar = unladenPressureBar
                this.tyreSize = tyreSize
                this.tyreMakeAndType = makeAndType
                this.tyreFittedDate = fittedDate
                this.tyreType = tyreType
            }
            vehicleRepository.updateVehicle(vehicle)

            // Compared against whatever tyreSettings holds at this moment; if the fetch is still
            // loading, the tyre counts as mismatched and is reported as entered manually.
            if (isTyreMismatched(tyre)) {
                notifyTyreEnteredManually()
            } else {
                notifyTyreRefreshedByAutoData()
            }
        }
    }

    /**
     * Updates the selected tyre position and refresh LiveData chain.
     */
    fun updateSelectedPosition(position: TyrePosition?) {
        position?.let {
            this.selectedPosition = it
            // Reposting the same id makes switchMap reload the vehicle, which rebuilds tyre for
            // the new position and refetches pressures; a null position changes nothing.
            vehicleId.value = vehicleId.value
        }
    }

    fun setTitle(title: String) {
        // Posted rather than set, so this may be called off the main thread.
        _title.postValue(title)
    }

    fun setVehicleId(id: Int?) {
        // A null id is ignored and any previous vehicle stays loaded; because the id is posted,
        // the load starts only after the main thread handles it.
        id?.let { this.vehicleId.postValue(it) }
    }
}
