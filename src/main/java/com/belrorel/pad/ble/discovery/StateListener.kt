/*
 * Callbacks for Bluetooth adapter and location toggle changes, with enums matching the platform
 * states that the monitor maps.
 */
package com.belrorel.pad.ble.discovery

interface StateListener {

    fun onAdapterStateChanged(state: AdapterState)
    fun onLocationStateChanged(state: LocationState)

    enum class LocationState {
        ON,
        OFF,
    }

    enum class AdapterState {
        ON,
        OFF,
        TURNING_ON,
        TURNING_OFF
    }
}
