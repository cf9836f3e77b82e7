/*
 * Robolectric's device, scanner and GATT shadows are wired so the app's connectGatt lands in
 * accept, which wraps the app's callback in Radio. Every app write then passes through
 * Radio.onCharacteristicWrite. That method updates the public fields and answers with a 15-byte
 * notification, but only after the app has enabled notifications through a descriptor write. Tests
 * preset or read pressure, pumpOn, target and pumpStep.
 */
package com.lanvitix.connect.tyreinflator.interaction

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.provider.Settings
import java.nio.ByteBuffer
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the tyre inflator, a Bluetooth LE device, on Robolectric's Bluetooth shadows. It
 * advertises the inflator's service (0000fff0-…) under its name, accepts a GATT connection that
 * offers the inflator's characteristic (0000fff1-…) with notifications, and answers each
 * instruction written there with a notification in the app's byte format (app.tyre.TyreInflatorParser):
 * tyre, unit and target as instructed, its pressure, and whether its pump runs. While its pump runs,
 * each instruction raises the pressure by [pumpStep] up to the target (at once by default); a pump
 * never lowers it.
 */
class InflatorStandIn(val address: String = "C0:FF:EE:00:00:01", val name: String = "Inflator") {
    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /**
     * Volatile so a test reading these fields sees the latest value a GATT callback wrote,
     * whichever thread ran it.
     */
    @Volatile var pressure = 30f
    @Volatile var pumpOn = false
    @Volatile var tyre = -1
    @Volatile var unit = -1
    @Volatile var target = 0f
    @Volatile var notificationsEnabled = false
    /**
     * The default lets one instruction reach the target: 30f + Float.MAX_VALUE rounds to
     * Float.MAX_VALUE, and minOf then picks the target.
     */
    @Volatile var pumpStep = Float.MAX_VALUE

    private val characteristic = BluetoothGattCharacteristic(
        UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    ).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        .apply { addCharacteristic(characteristic) }

    init {
        shadowOf(device).setName(name)
        // Robolectric calls this interceptor when the app connects GATT to this device.
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
    }

    /** Shows up in scans: flags, the 16-bit service UUID 0xFFF0 and the complete local name. */
    fun advertise() {
        val nameBytes = name.toByteArray()
        // The last length byte counts the 9 after it plus the name. For "Inflator", 8 bytes, it is
        // 9, and the whole record is 17 bytes.
        val record = byteArrayOf(2, 1, 6, 3, 3, 0xF0.toByte(), 0xFF.toByte(), (nameBytes.size + 1).toByte(), 9) + nameBytes
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0L))
    }

    private fun accept(gatt: BluetoothGatt) {
        val link = shadowOf(gatt)
        // The callback is wrapped before the connection is reported, so onConnectionStateChange
        // and every later callback pass through Radio, where writes are answered.
        link.setGattCallback(Radio(link.gattCallback))
        link.addDiscoverableService(service)
        // Lets the app's setCharacteristicNotification succeed for this characteristic under
        // Robolectric.
        link.allowCharacteristicNotification(characteristic)
        link.notifyConnection(address)
    }

    /** Passes the GATT callbacks on to the app, and answers what the app writes. */
    private inner class Radio(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Any other value written turns the flag off again; it is set before the app hears of
            // the write.
            notificationsEnabled = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            app.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, written: BluetoothGattCharacteristic, status: Int) {
            val instruction = ByteBuffer.wrap(written.value)
            // The app sees its write confirmed before the answering notification, which follows in
            // the same call.
            app.onCharacteristicWrite(gatt, written, status)
            // A write needs at least 7 bytes: tyre, unit and command bytes, then a big-endian
            // float target. With fewer bytes, ByteBuffer throws BufferUnderflowException.
            tyre = instruction.get().toInt()
            unit = instruction.get().toInt()
            // Command 1 starts the pump and 2 stops it. Any other value leaves the pump as it was,
            // while tyre, unit and target still change.
            when (instruction.get().toInt()) {
                1 -> pumpOn = true
                2 -> pumpOn = false
            }
            target = instruction.float
            // With pressure 30, target 35 and pumpStep 2, three instructions give 32, 34 and then
            // 35. With the pump off, or with pressure at or above target, pressure stays.
            if (pumpOn && pressure < target) pressure = minOf(target, pressure + pumpStep)
            // 3 bytes plus three floats make 15. The flags byte has only bit 2 set while pumping.
            // Pressure, target and a fixed 12.6f follow as big-endian floats.
            val notification = ByteBuffer.allocate(15).put(tyre.toByte()).put(unit.toByte())
                .put((if (pumpOn) 0b100 else 0).toByte()).putFloat(pressure).putFloat(target).putFloat(12.6f).array()
            characteristic.value = notification
            if (notificationsEnabled) app.onCharacteristicChanged(gatt, characteristic, notification)
        }
    }

    companion object {
        /** Bluetooth on, its permissions and fine location granted, location services on. */
        fun meetRequirements() {
            val context = RuntimeEnvironment.getApplication()
            shadowOf(context).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
            )
            Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        }
    }
}
