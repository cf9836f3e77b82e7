package bluetooth.identity

import android.bluetooth.BluetoothDevice

/**
 * Identifies a BluetoothDevice based on its MAC Address
 *
 * @constructor Create AddressIdentifier
 */
internal class AddressIdentifier : DeviceIdentifier {
    /**
     * The override narrows the return type to non-null String, because a device address is always
     * present.
     */
    override fun identify(discovery: BluetoothDevice): String {
        return discovery.address
    }
}
