/*
 * Exposes the BLE discoverer's discovery requirements as LiveData and forwards discovery start and
 * stop to the device manager. It registers as a listener when created and unregisters in
 * onCleared, refreshing the LiveData when a BaseDiscoverer reports a state change.
 */
package location

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.device.DeviceListener
import app.device.DeviceManager
import app.device.Discoverer
import bluetooth.discovery.DiscoveryRequirements
import com.belrorel.pad.ble.discovery.BaseDiscoverer
import javax.inject.Inject

class TyreInflatorViewModel @Inject constructor(
    bleDiscoverer: BaseDiscoverer,
    private val deviceManager: DeviceManager,
) : ViewModel(), DeviceListener {

    /**
     * It starts with the injected discoverer's current requirements, so observers get a value
     * before any state change.
     */
    private val devicesLiveData = MutableLiveData<DiscoveryRequirements>(bleDiscoverer.discoveryRequirements)

    init {
        deviceManager.addListener(this)
    }

    override fun onDiscovererStateChanged(discoverer: Discoverer, manager: DeviceManager) {
        if (discoverer is BaseDiscoverer) {
            // setValue must run on the main thread, and state changes from other discoverer types
            // are ignored.
            devicesLiveData.value = discoverer.discoveryRequirements
        }
    }

    public override fun onCleared() {
        deviceManager.removeListener(this)
    }

    val devices: LiveData<DiscoveryRequirements>
        get() = devicesLiveData

    val isBluetoothReady: Boolean
        get() = devices.value?.areRequirementsMet() == true

    /**
     * This uses the same test as isBluetoothReady, and both give false when no value is set.
     */
    val isConnected: Boolean
        get() = devices.value?.areRequirementsMet() ?: false

    fun startDiscovery() {
        deviceManager.startDiscovery()
    }

    fun stopDiscovery() {
        deviceManager.stopDiscovery()
    }
}
