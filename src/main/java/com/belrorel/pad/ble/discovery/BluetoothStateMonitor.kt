/*
 * Turns system broadcasts for Bluetooth adapter state and location mode into StateListener
 * callbacks, and answers a one-shot availability query. The receiver is registered in the
 * constructor, so broadcasts flow from creation on, and listeners added later see only later
 * changes. Adapter broadcasts map one to one onto AdapterState, while location broadcasts re-read
 * the current location setting instead of reading the intent.
 */
package com.belrorel.pad.ble.discovery

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import logging.LoggerFactory

class BluetoothStateMonitor internal constructor(
    private val locationManager: LocationManager,
    private val context: Context
) {
    /**
     * Listeners are notified in the order they were added, and addListener skips one that is
     * already present by equality.
     */
    private val listeners: MutableList<StateListener> = mutableListOf()

    private val logger = LoggerFactory.instance.logger

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without an action is ignored.
            when (intent.action ?: return) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing EXTRA_STATE yields BluetoothAdapter.ERROR, which falls to the
                    // warning branch.
                    handleAdapterState(
                        intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.ERROR
                        )
                    )
                }
                LocationManager.MODE_CHANGED_ACTION -> {
                    handleLocationState()
                }
            }
        }
    }

    /**
     * The checks run in a fixed priority. With location and Bluetooth both off the result is
     * STATUS_LOCATION_OFF, Bluetooth off with location on gives STATUS_BLUETOOTH_OFF, and the
     * permission is checked last.
     */
    val availability: Int
        get() = when {
            !isLocationEnabled -> STATUS_LOCATION_OFF
            !isBluetoothEnabled -> STATUS_BLUETOOTH_OFF
            !hasLocationPermission() -> STATUS_PERMISSION_MISSING
            else -> STATUS_AVAILABLE
        }

    init {
        val filter = IntentFilter().apply {
            addAction(LocationManager.MODE_CHANGED_ACTION)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        context.registerReceiver(stateReceiver, filter)
    }

    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private val isBluetoothEnabled
        get() = BluetoothAdapter.getDefaultAdapter().isEnabled

    private val isLocationEnabled
        get() = LocationManagerCompat.isLocationEnabled(locationManager)

    private fun handleAdapterState(adapterState: Int) {
        when (adapterState) {
            BluetoothAdapter.STATE_ON -> {
                listeners.forEach { it.onAdapterStateChanged(StateListener.AdapterState.ON) }
            }
            BluetoothAdapter.STATE_OFF -> {
                listeners.forEach { it.onAdapterStateChanged(StateListener.AdapterState.OFF) }
            }
            BluetoothAdapter.STATE_TURNING_ON -> {
                listeners.forEach { it.onAdapterStateChanged(StateListener.AdapterState.TURNING_ON) }
            }
            BluetoothAdapter.STATE_TURNING_OFF -> {
                listeners.forEach { it.onAdapterStateChanged(StateListener.AdapterState.TURNING_OFF) }
            }
            else -> {
                logger.warning(
                    "BLEStateHandler has no case to handle adapter state $adapterState"
                )
            }
        }
    }

    private fun handleLocationState() {
        // The current setting is read on every mode broadcast, so listeners can receive the same
        // state more than once in a row.
        if (isLocationEnabled) {
            listeners.forEach { it.onLocationStateChanged(StateListener.LocationState.ON) }
        } else {
            listeners.forEach { it.onLocationStateChanged(StateListener.LocationState.OFF) }
        }
    }


    fun addListener(listener: StateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    companion object {
        /**
         * These status codes serve both availability and DiscoveryFailure. AVAILABLE is -1, apart
         * from the positive failure codes.
         */
        const val STATUS_AVAILABLE = -1
        const val STATUS_UNKNOWN = 100
        const val STATUS_BLUETOOTH_OFF = 200
        const val STATUS_PERMISSION_MISSING = 300
        const val STATUS_LOCATION_OFF = 400
    }
}
