/*
 * Records one BLE scan result as a discovery. The RSSI, device and scan record are read from the
 * result at construction, and lastSeenTime defaults to the creation time. The identifier string is
 * returned as the description. Later changes to scan data never alter equality, because equality
 * depends only on the device.
 */
package com.belrorel.pad.ble.discovery

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import app.device.Discovery
import app.device.Discoverer
import java.util.Arrays

class BleDiscovery(
    private val identifier: String,
    scanResult: ScanResult,
    override val discoverer: Discoverer,
    val lastSeenTime: Long = System.currentTimeMillis()
) : Discovery {
    override val description: String
        get() = identifier

    /**
     * This can be null. In that case scanRecordBytes is null, and matchesScanRecord returns true
     * only when its argument is also null.
     */
    private val scanRecord: ScanRecord? = scanResult.scanRecord
    val rssi: Int = scanResult.rssi
    val device: BluetoothDevice = scanResult.device

    val deviceName: String?
        get() = device.name

    val scanRecordBytes: ByteArray?
        get() = scanRecord?.bytes

    fun matchesScanRecord(otherRecord: ByteArray?): Boolean {
        return Arrays.equals(scanRecord?.bytes, otherRecord)
    }

    // Two discoveries are the same when they refer to the same device.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class check, so an instance of a subclass is never equal to a
        // BleDiscovery.
        if (BleDiscovery::class.java != other?.javaClass) return false

        other as BleDiscovery

        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    override fun toString(): String {
        return "BLEDiscovery(identifier='$description', name=$deviceName)"
    }
}
