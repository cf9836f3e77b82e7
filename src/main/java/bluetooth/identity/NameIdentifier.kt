package bluetooth.identity

import android.bluetooth.BluetoothDevice

/**
 * Identifies a BluetoothDevice based on its name
 *
 * @constructor Create NameIdentifier
 */
class NameIdentifier : DeviceIdentifier {
    /**
     * The name can be null when the device has not reported one, so this keeps the nullable return
     * type.
     */
    override fun identify(discovery: BluetoothDevice): String? {
        return discovery.name
    }
}
