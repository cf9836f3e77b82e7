package app.bluetooth

import android.bluetooth.BluetoothGatt
import common.DiscoveryFailure

/**
 * Utility to convert GATT status codes into [DiscoveryFailure] objects
 */
object GattStatusMapper {
    /**
     * GATT_SUCCESS maps to null; any other status becomes a failure carrying that status as its
     * code.
     */
    fun createError(status: Int, message: String): DiscoveryFailure? {
        return if (status != BluetoothGatt.GATT_SUCCESS) {
            DiscoveryFailure(status, message)
        } else null
    }
}
