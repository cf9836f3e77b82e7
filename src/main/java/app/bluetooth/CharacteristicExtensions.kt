package app.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import common.ByteFormatter

/**
 * Convenience extension to represent the value of a characteristic as a formatted string.
 */
fun BluetoothGattCharacteristic.valueToString(): String =
    ByteFormatter.format(this.value)
