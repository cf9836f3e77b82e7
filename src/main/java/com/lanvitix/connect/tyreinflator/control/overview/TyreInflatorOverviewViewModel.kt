/*
 * Backs the tyre inflator overview screen: it tracks one device from the DeviceManager, lists the
 * saved vehicles behind a tyre selector item, and turns the chosen vehicle, tyre position, load
 * and units into target pressures stored in TyreInfo. The selected vehicle id is a StateFlow
 * combined with the repository's vehicle list, and each match pushes front and rear pressures into
 * TyreInfo. Inflation and the pre-inflation pressure check run through the device's
 * TyreInflatorFeature and LeakTestFeature. The init block registers this object as a device
 * listener and starts the disconnect helper; onCleared undoes both.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.device.Device
import app.device.DeviceListener
import app.device.DeviceManager
import app.device.Discoverer
import app.feature.setFeatureListener
import permission.PermissionRequirement
import app.tyre.PressureUnit
import app.ui.list.SelectableItem
import app.ui.list.VehicleItem
import com.belrorel.pad.ble.discovery.BaseDiscoverer
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import com.lanvitix.connect.di.IoDispatcher
import com.lanvitix.connect.extensions.exhaustive
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.TyreLoad
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import com.lanvitix.connect.dashboard.menu.MenuUrls
import com.lanvitix.connect.tyreinflator.interaction.features.AdjustDirection
import com.lanvitix.connect.tyreinflator.interaction.features.TyreInflatorFeature
import com.lanvitix.connect.tyreinflator.interaction.features.LeakTestFeature
import com.lanvitix.connect.tyreinflator.interaction.helpers.InteractionHelper
import com.lanvitix.connect.tyreinflator.interaction.helpers.PressureConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import vehicle.model.Vehicle
import javax.inject.Inject

/**
 * Receives discoverer state and device events as a DeviceListener, and exposes LiveData for
 * connection, readiness, Bluetooth requirements, vehicles and tyre state.
 */
class TyreInflatorOverviewViewModel @Inject constructor(
    bleDiscoverer: BaseDiscoverer,
    private val deviceManager: DeviceManager,
    private val tyreInfo: TyreInfo,
    private val forceDisconnectHelper: InteractionHelper,
    @IoDispatcher private val mainCoroutineDispatcher: CoroutineDispatcher,
    vehicleRepository: VehicleRepository,
) : ViewModel(), DeviceListener {

    /**
     * Fallback targets that getTargetPressure uses for PSI and BAR while no vehicle is known.
     */
    companion object {
        private const val DEFAULT_PSI = 21F
        private const val DEFAULT_BAR = 1.35F
    }

    /**
     * Only the first device seen is kept; later devices are ignored until this one is lost.
     */
    private var device: Device? = null

    /**
     * Set only in checkRequirements, when a reading falls short while a vehicle is selected;
     * nothing here resets it.
     */
    var warningShown = false

    /**
     * Seeded from the discoverer at construction and refreshed in onDiscovererStateChanged;
     * startDiscovery checks it before starting.
     */
    private val _bluetoothState = MutableLiveData(bleDiscoverer.discoveryRequirements)
    private val _connected = MutableLiveData(false)
    /**
     * Starts true, is forced false when the device goes away, and is otherwise driven by
     * updateInflationState.
     */
    private val _ready = MutableLiveData(true)

    /**
     * Null means the tyre selector item is chosen rather than a vehicle.
     */
    private val selectedVehicleId = MutableStateFlow<Int?>(null)

    private val tyreState: LiveData<TyreSelectionState> = tyreInfo.selectionState.asLiveData()
    private var selectedPosition: TyrePosition = TyrePosition.FRONT_LEFT
    private var loadState: TyreLoad = TyreLoad.UNLADEN
    /**
     * getTargetPressure reads this field, while updatePressureForSelection reads the units held by
     * tyreInfo.
     */
    private var pressureUnits: PressureUnit = PressureUnit.PSI

    /**
     * Rebuilt on every repository emission, so the selected flags reflect selectedVehicleId at
     * that moment.
     */
    private val vehicleItems: LiveData<List<SelectableItem<*>>> =
        vehicleRepository.getVehicles().asLiveData().map(::buildItems)

    /**
     * Re-evaluated when either the id or the vehicle list changes; an id missing from the list
     * yields null. Because of asLiveData, the flow and its pressure side effect run only while
     * this LiveData has an active observer.
     */
    private val selectedVehicle: LiveData<Vehicle?> = selectedVehicleId
        .combine(vehicleRepository.getVehicles()) { id, vehicles ->
            vehicles.firstOrNull { it.vehicleId == id }?.also { vehicle -> updatePressureForSelection(vehicle) }
        }
        .asLiveData()

    /**
     * The tyre selector is always the first item, followed by one item per vehicle.
     */
    private fun buildItems(vehicles: List<Vehicle>): List<SelectableItem<*>> = buildList {
        add(createTyreSelector())
        addAll(buildVehicleItems(vehicles))
    }

    /**
     * The selector is shown as selected exactly when no vehicle id is set.
     */
    fun createTyreSelector() = TyreSelectionItem(isNoVehicleSelected(), ::onItemClick)

    private fun buildVehicleItems(vehicles: List<Vehicle>) = vehicles.map { vehicle ->
        VehicleItem(vehicle, selectedVehicleId.value == vehicle.vehicleId, ::onItemClick)
    }

    /**
     * Every listed item is told which one was clicked, then the id is updated: a vehicle item sets
     * its id and the selector clears it to null.
     */
    private fun onItemClick(item: SelectableItem<*>) {
        vehicleItems.value?.forEach { it.onItemSelected(item) }
        viewModelScope.launch {
            when (item) {
                is VehicleItem -> selectedVehicleId.emit(item.vehicle.vehicleId)
                else -> selectedVehicleId.emit(null)
            }
        }
    }

    fun getVersionInfo() = MenuUrls.getWebsiteUrl()

    fun getVehicleItems() = vehicleItems

    fun getLoadState() = loadState

    fun getPressureUnits(): PressureUnit = pressureUnits

    /**
     * The result depends on units, then axle. Example: BAR, rear right, no vehicle loaded gives
     * 1.35. KPA always gives 0, so any reading meets it in checkRequirements.
     */
    private fun getTargetPressure() = when (pressureUnits) {
        PressureUnit.PSI -> when (selectedPosition) {
            TyrePosition.FRONT_LEFT, TyrePosition.FRONT_RIGHT -> selectedVehicle.value?.frontMaxLoad(loadState) ?: DEFAULT_PSI
            TyrePosition.REAR_LEFT, TyrePosition.REAR_RIGHT -> selectedVehicle.value?.rearMaxLoad(loadState) ?: DEFAULT_PSI
        }
        PressureUnit.BAR -> when (selectedPosition) {
            TyrePosition.FRONT_LEFT, TyrePosition.FRONT_RIGHT -> selectedVehicle.value?.frontPressure(loadState) ?: DEFAULT_BAR
            TyrePosition.REAR_LEFT, TyrePosition.REAR_RIGHT -> selectedVehicle.value?.rearPressure(loadState) ?: DEFAULT_BAR
        }
        PressureUnit.KPA -> 0F
    }

    fun getBluetoothState(): LiveData<PermissionRequirement> = _bluetoothState

    fun getSelectedVehicle(): LiveData<Vehicle?> = selectedVehicle

    /**
     * Converts the screen's position type to the model's position before looking up the tyre.
     */
    private fun Vehicle.getTyre(position: TyrePosition): Tyre = getTyreAt(position.toModelPosition())

    fun getTyreState(): LiveData<TyreSelectionState> = tyreState

    fun getSelectedPosition() = selectedPosition

    /**
     * Does nothing without a device or a TyreInflatorFeature. The block takes pressure, position
     * and units from the current selection state, marks that tyre as inflating in tyreInfo, and
     * starts inflation with the same values.
     */
    fun inflate() {
        device?.findImplementation(TyreInflatorFeature::class)?.setFeatureListener<TyreInflatorFeature> {
            val pressure = tyreInfo.selectionState.value.pressure
            val position = tyreInfo.selectionState.value.tyrePosition
            val units = tyreInfo.selectionState.value.pressureUnits
            viewModelScope.launch { tyreInfo.setInflationStatusForTyre(position, true, pressure) }
            it.startInflating(
                tyreSelected = position.tyreSelected,
                targetPressure = pressure,
                pressureUnits = units
            )
        }
    }

    fun getConnected(): LiveData<Boolean> = _connected

    /**
     * A zero or negative target blocks inflation even while connected.
     */
    fun canInflate(): Boolean {
        val pressure = tyreInfo.selectionState.value.pressure

        return _connected.value == true && pressure > 0
    }

    fun getReady(): LiveData<Boolean> = _ready

    /**
     * Inside with, pressureUnits and pressure resolve to the selection state, not to this
     * ViewModel's fields.
     */
    fun isPressureLow(): Boolean = with(tyreInfo.selectionState.value) {
        val minPressure = PressureConverter.minimumPressure(pressureUnits)
        val pressure = pressure
        pressure < minPressure
    }

    /**
     * The let yields null while the vehicle LiveData is empty, and null != false counts as
     * required. Otherwise the result is required only if the tyre lacks an unladen pressure. A
     * vehicle id and a connection are needed either way.
     */
    fun isInflateRequired(): Boolean {
        return selectedVehicle.value?.let { !it.getTyre(selectedPosition).hasUnladenPressure() } != false
                && !isNoVehicleSelected()
                && _connected.value == true
    }

    fun isNoVehicleSelected() = selectedVehicleId.value == null

    /**
     * Each call launches another collector in updateInflationState.
     */
    fun selectTyre(tyre: TyrePosition) {
        setSelectedPosition(tyre)
        updateInflationState()
    }

    /**
     * Pressures are recomputed only when the vehicle is already loaded; otherwise the change is
     * only logged, and the new load takes effect at the next vehicle emission.
     */
    fun setLoadState(value: TyreLoad) {
        loadState = value
        if (selectedVehicle.value == null)
            Timber.e("Null vehicle when load state changed to $value, list count:${vehicleItems.value?.size}")
        selectedVehicle.value?.let { vehicle -> updatePressureForSelection(vehicle) }
    }

    /**
     * Other discoverer types are ignored.
     */
    override fun onDiscovererStateChanged(discoverer: Discoverer, manager: DeviceManager) {
        if (discoverer is BaseDiscoverer) {
            _bluetoothState.value = discoverer.discoveryRequirements
            startDiscovery()
        }
    }

    /**
     * The local field changes at once. updatePressureForSelection runs after
     * tyreInfo.setPressureUnits because it reads the units from tyreInfo.
     */
    fun setPressureUnits(value: PressureUnit) {
        pressureUnits = value
        viewModelScope.launch {
            tyreInfo.setPressureUnits(pressureUnits)
            selectedVehicle.value?.let { updatePressureForSelection(it) }
        }
    }


    fun setSelectedPosition(value: TyrePosition) {
        selectedPosition = value
        viewModelScope.launch { tyreInfo.setSelectedPosition(value) }
    }

    /**
     * A null or unmet requirement only logs an error.
     */
    fun startDiscovery() {
        Timber.d("Starting BLE discovery...")
        val requirements = _bluetoothState.value
        when {
            requirements != null && requirements.areRequirementsMet() -> deviceManager.startDiscovery()
            else -> Timber.e("Bluetooth Requirements not met")
        }
    }

    /**
     * Does nothing without a device or a LeakTestFeature, and the callback is never invoked in
     * that case.
     */
    fun checkRequirements(hasMetRequirement: (Boolean) -> Unit) {
        device?.findImplementation(LeakTestFeature::class)?.setFeatureListener<LeakTestFeature> {
            it.setPressureListener { pressure ->
                when {
                    // The first reading from the leak test is compared with the target for the
                    // current units, position and load; the check then stops listening.
                    pressure >= getTargetPressure() -> {
                        // The callback may run off the main thread. It is posted to the main
                        // thread through viewModelScope, so the caller is not invoked from inside
                        // the device callback.
                        viewModelScope.launch { hasMetRequirement(true) }
                        it.setPressureListener {}
                    }
                    else -> {
                        // Without a vehicle, the default target is used and no warning is
                        // recorded.
                        if (!isNoVehicleSelected()) {
                            warningShown = true
                        }
                        viewModelScope.launch { hasMetRequirement(false) }
                        it.setPressureListener {}
                    }
                }
            }
            // Started after the listener is set, so the listener is in place before readings
            // arrive.
            it.start()
        }
    }

    // DeviceListener

    override fun onDeviceCreated(manager: DeviceManager, device: Device) {
        super.onDeviceCreated(manager, device)
        if (this.device == null) {
            Timber.d("Smart Tyre Inflator discovered: $device")
            setDevice(device)
            this.device?.findImplementation(TyreInflatorFeature::class)?.setFeatureListener<TyreInflatorFeature> {

            }
            // Starts following the other tyre's inflation state for the newly adopted device.
            updateInflationState()
        }
    }

    override fun onDeviceUpdated(manager: DeviceManager, device: Device) {
        super.onDeviceUpdated(manager, device)
    }

    override fun onDeviceLost(manager: DeviceManager, device: Device) {
        super.onDeviceLost(manager, device)
        // Compared by identifier, so losing some other device leaves the current one connected.
        if (this.device?.identifier == device.identifier) {
            Timber.d("Smart Tyre Inflator discovery lost: $device")
            setDevice(null)
        }
    }

    fun stopDiscovery() {
        Timber.d("Stopping BLE discovery.")
        deviceManager.stopDiscovery()
    }

    /**
     * Runs after the property initializers above, so _connected and _ready exist when setDevice
     * writes them. An already known device is adopted at once.
     */
    init {
        deviceManager.addListener(this)
        setDevice(deviceManager.getDevices().firstOrNull())
        forceDisconnectHelper.start()
    }

    /**
     * Readiness is the opposite of the other tyre on the same axle being inflated. For example,
     * with FRONT_LEFT selected, an inflated FRONT_RIGHT makes _ready false. Each state list must
     * contain that position, or first throws.
     */
    fun updateInflationState() {
        viewModelScope.launch {
            tyreInfo.tyresState.collect { state ->
                val otherTyre = when (selectedPosition) {
                    TyrePosition.FRONT_LEFT -> TyrePosition.FRONT_RIGHT
                    TyrePosition.FRONT_RIGHT -> TyrePosition.FRONT_LEFT
                    TyrePosition.REAR_RIGHT -> TyrePosition.REAR_LEFT
                    TyrePosition.REAR_LEFT -> TyrePosition.REAR_RIGHT
                }
                state.first { it.tyrePosition == otherTyre }.apply {
                    _ready.value = !isInflated
                }
            }
        }
    }

    /**
     * Adjusts the pressure based on [pressureChange]
     */
    fun adjustPressure(pressureChange: AdjustDirection) {
        // INCREASE calls readjust and DECREASE calls refresh on tyreInfo.
        viewModelScope.launch {
            when (pressureChange) {
                AdjustDirection.INCREASE -> tyreInfo.readjust()
                AdjustDirection.DECREASE -> tyreInfo.refresh()
            }.exhaustive
        }
    }

    /**
     * PSI uses the vehicle's max-load values and BAR its pressures; KPA stores 0 for both axles.
     */
    private fun updatePressureForSelection(vehicle: Vehicle) {
        viewModelScope.launch {
            val frontPressure = when (tyreInfo.pressureUnits) {
                PressureUnit.PSI -> vehicle.frontMaxLoad(loadState)
                PressureUnit.BAR -> vehicle.frontPressure(loadState)
                PressureUnit.KPA -> 0F
            }
            val rearPressure = when (tyreInfo.pressureUnits) {
                PressureUnit.PSI -> vehicle.rearMaxLoad(loadState)
                PressureUnit.BAR -> vehicle.rearPressure(loadState)
                PressureUnit.KPA -> 0F
            }
            tyreInfo.setFrontPressure(frontPressure)
            tyreInfo.setRearPressure(rearPressure)
        }
    }

    /**
     * Undoes the listener registration and helper start made in init.
     */
    override fun onCleared() {
        super.onCleared()

        deviceManager.removeListener(this)
        forceDisconnectHelper.stop()
    }

    /**
     * A device sets connected to true but leaves _ready alone; only the null case forces _ready to
     * false.
     */
    private fun setDevice(value: Device?) {
        device = value
        _connected.value = device != null
        if (device == null) {
            _ready.value = false
        }
    }
}
