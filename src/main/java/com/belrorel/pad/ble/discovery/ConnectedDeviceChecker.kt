/*
 * Accepts a discovery only when its BLE device is in the system's current GATT connected list.
 * Non-BLE discoveries are always rejected.
 */
package com.belrorel.pad.ble.discovery

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import app.connect.state.DiscoveryFilter
import app.device.Discovery

class ConnectedDeviceChecker(
    private val bluetoothManager: BluetoothManager
) : DiscoveryFilter {
    override fun accept(discovery: Discovery): Boolean {
        val bleDiscovery = discovery as? BleDiscovery ?: return false
        // The connected list is queried again on each call.
        return bluetoothManager
            .getConnectedDevices(BluetoothProfile.GATT)
            .contains(bleDiscovery.device)
    }
}
