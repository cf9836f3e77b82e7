package app.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import app.bluetooth.GattStatusMapper
import logging.Logger
import logging.LoggerFactory
import common.DiscoveryFailure

/**
 * One queued characteristic read; execute only starts it, and finish reports the callback status
 * to completion.
 */
class GattRead(
    private val characteristic: BluetoothGattCharacteristic,
    override val maxRetries: Int,
    private val timeoutDuration: Long,
    private val completion: (DiscoveryFailure?) -> Unit
) : GattOperation {

    private val logger: Logger = LoggerFactory.instance.logger
    override val timeout: Long get() = timeoutDuration
    override var retryCount: Int = 0

    override fun execute(bluetoothGatt: BluetoothGatt?): DiscoveryFailure? {
        // Counted before the null check, so a null gatt still uses up an attempt.
        this.retryCount++
        if (bluetoothGatt == null) {
            logger.debug("GattRead: BluetoothGatt was null. Not performing read.")
            return DiscoveryFailure(GattOperation.ERROR_GATT_NULL, "BluetoothGatt was null in GattRead.")
        }
        // False means the read was not started; a started read finishes later through finish.
        return if (!bluetoothGatt.readCharacteristic(characteristic)) {
            logger.debug("Unable to start reading from ${characteristic.uuid}")
            DiscoveryFailure(GattOperation.ERROR_READ_START, "Unable to start read characteristic operation.")
        } else {
            null // success
        }
    }

    override fun finish(status: Int) {
        completion(GattStatusMapper.createError(status, "GattRead error on finish."))
    }
}
