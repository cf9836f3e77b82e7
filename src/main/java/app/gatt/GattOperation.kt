package app.gatt

import android.bluetooth.BluetoothGatt
import common.DiscoveryFailure

interface GattOperation {
    val timeout: Long
    val maxRetries: Int
    var retryCount: Int

    fun execute(bluetoothGatt: BluetoothGatt?): DiscoveryFailure?
    fun finish(status: Int)
    /**
     * retryCount is incremented before each attempt, so with maxRetries 2 this allows three
     * executions: counts 1, 2 and 3.
     */
    fun canRetry(): Boolean {
        return retryCount <= maxRetries
    }

    companion object {
        /**
         * Local error codes passed to DiscoveryFailure, alongside GATT status codes.
         */
        const val ERROR_GATT_NULL = 100
        const val ERROR_READ_START = 101
        const val ERROR_DESCRIPTOR_WRITE_NULL = 102
        const val ERROR_DESCRIPTOR_WRITE_START = 103
        const val ERROR_WRITE_START = 104
        const val ERROR_NOTIFICATION_START = 105
    }
}
