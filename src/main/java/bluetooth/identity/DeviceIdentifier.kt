package bluetooth.identity

import android.bluetooth.BluetoothDevice

/**
 * Identifies a BluetoothDevice based on
 *
 * - Name
 * - MAC Address
 * ...
 */
interface DeviceIdentifier {
    /**
     * Identifies the device based on its specific property, e.g. address
     *
     * @param discovery
     * @return A string representation for the device
     */
    fun identify(discovery : BluetoothDevice) : String?
}
