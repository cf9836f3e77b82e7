package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * autoConnect is false, so a direct connection is attempted once.
 */
fun connectGatt(bluetoothDevice: BluetoothDevice,bluetoothGattCallback:BluetoothGattCallback,context: Context) {
    bluetoothDevice.connectGatt(context, false, bluetoothGattCallback)
}

/**
 * Forces the LE transport, which avoids dual-mode devices being connected over classic Bluetooth.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun connectGattLe(bluetoothDevice: BluetoothDevice,bluetoothGattCallback:BluetoothGattCallback,context: Context) {
    bluetoothDevice.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE)
}
