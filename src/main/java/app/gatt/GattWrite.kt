package app.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import app.bluetooth.GattStatusMapper
import logging.Logger
import logging.LoggerFactory
import common.DiscoveryFailure

/**
 * One queued characteristic write; execute only starts it, and finish reports the callback status
 * to completion.
 */
class GattWrite(
    private val characteristic: BluetoothGattCharacteristic,
    private val data: ByteArray,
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
            logger.debug("GattWrite: BluetoothGatt was null. Not performing write.")
            return DiscoveryFailure(GattOperation.ERROR_GATT_NULL, "BluetoothGatt was null in GattWrite.")
        }
        // data is assigned to the characteristic before the write starts, and stays there even
        // when the start fails.
        characteristic.value = data
        // False means the write was not started; a started write finishes later through finish.
        return if (!bluetoothGatt.writeCharacteristic(characteristic)) {
            logger.debug("Unable to start write to ${characteristic.uuid}")
            DiscoveryFailure(GattOperation.ERROR_WRITE_START, "Unable to start the write operation.")
        } else {
            null // success
        }
    }

    override fun finish(status: Int) {
        completion(GattStatusMapper.createError(status, "GattWrite error on finish."))
    }
}
