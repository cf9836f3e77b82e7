/*
 * Serves as the shared base for BLE discoverers. It tracks found devices by identifier string and
 * reacts to Bluetooth and location toggles. During construction it installs its own handlers as
 * the requirement object's listeners. Turning either toggle off moves the discoverer into an error
 * state with status 200, and turning either on calls the subclass's startDiscovery. Callers use
 * matches to force devices out of the map and report them lost.
 */
package com.belrorel.pad.ble.discovery

import android.bluetooth.BluetoothAdapter
import app.device.Discoverer
import app.device.DeviceIdentifier
import common.DiscoveryFailure
import permission.PermissionRequirement

abstract class BaseDiscoverer(
    val discoveryRequirements: PermissionRequirement
) : Discoverer(), ConnectionChecker {
    /**
     * This map is keyed by identifier string. Only devices stored here can be force-lost by
     * matches.
     */
    val discoveredDevices = mutableMapOf<String, BleDiscovery>()

    val requirements: PermissionRequirement
        get() = discoveryRequirements

    init {
        // These assignments replace any listeners already set on this requirement object.
        discoveryRequirements.bluetoothStateListener = ::onBluetoothToggleChange
        discoveryRequirements.locationToggleListener = ::onLocationStateChange
    }

    /**
     * Checks each identifier value in turn. Each hit is removed from the map before discoveryLost
     * is reported. The result is true if at least one device was dropped. For example, values [a,
     * b] with only b discovered remove b and return true.
     */
    override fun matches(identifier: DeviceIdentifier): Boolean {
        var foundAny = false
        for (entry in identifier.identifiers) {
            discoveredDevices[entry.value]?.let { discovery ->
                logger.info("${this@BaseDiscoverer.javaClass} forcing discovery lost for $discovery")
                discoveredDevices.remove(entry.value)
                discoveryLost(discovery)
                foundAny = true
            }
        }
        return foundAny
    }

    private fun onBluetoothToggleChange(state: Int) {
        // Only STATE_OFF and STATE_ON are handled. Intermediate states, such as turning on or
        // turning off, are ignored.
        when (state) {
            BluetoothAdapter.STATE_OFF -> changeState(
                State.ERROR,
                DiscoveryFailure(
                    BaseDiscoverer.DEFAULT_STATUS
                )
            )
            BluetoothAdapter.STATE_ON -> startDiscovery()
        }
    }

    private fun onLocationStateChange(locationAvailable: Boolean) {
        if (locationAvailable) {
            startDiscovery()
        } else {
            changeState(State.ERROR, DiscoveryFailure(BaseDiscoverer.DEFAULT_STATUS))
        }
    }

    abstract fun startDiscovery()

    companion object {
        const val DEFAULT_STATUS = 200
    }
}
