package com.belrorel.pad.ble.discovery

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner

/**
 * Looks the scanner up on each call instead of caching it; null while Bluetooth is off.
 */
class BluetoothLeScannerProvider {

    fun getBluetoothLeScanner(): BluetoothLeScanner? = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
}
