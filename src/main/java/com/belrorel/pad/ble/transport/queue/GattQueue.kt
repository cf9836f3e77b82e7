/*
 * Runs GATT operations one at a time. The head of the deque is the only candidate,
 * currentOperation marks it as in flight, and every completion, whether success, failure or
 * timeout, clears it and starts the head again. Success removes the head; failure keeps it for
 * another run while canRetry allows, otherwise drops it. enqueue and onOperationComplete hold the
 * queue's lock, and the timeout callback takes the same lock.
 */
package com.belrorel.pad.ble.transport.queue

import android.bluetooth.BluetoothGatt
import app.gatt.GattOperation
import logging.LoggerFactory
import com.belrorel.pad.ble.transport.TimeoutHandler

class GattQueue(private val operationQueue: ArrayDeque<GattOperation> = ArrayDeque<GattOperation>(), private val timeoutHandler: TimeoutHandler) {
    private val logger = LoggerFactory.instance.logger
    private var currentOperation: GattOperation? = null
    /**
     * Bumped on every start, so a timeout scheduled for an earlier run sees a different value and
     * does nothing; e.g. run 1 fails and the retry becomes run 2, then a late run-1 timer compares
     * 1 with 2 and returns.
     */
    private var operationGeneration = 0

    private fun executeNext(gatt: BluetoothGatt?) {
        // The head is only peeked, not removed; onOperationComplete decides whether it leaves the
        // queue.
        if (operationQueue.isEmpty()) return

        val operation = operationQueue.first()

        // While an operation is in flight a newly added one just waits; it is started from
        // onOperationComplete after the current one ends.
        if (currentOperation == null) {
            currentOperation = operation
            val generation = ++operationGeneration

            // A synchronous error from execute is treated as an immediate completion with that
            // status, and no timeout is scheduled for this run.
            operation.execute(gatt)?.let { error -> return onOperationComplete(gatt, error.status) }
            timeoutHandler.schedule(operation.timeout) {
                synchronized(this@GattQueue) {
                    if (generation != operationGeneration || currentOperation !== operation) return@synchronized
                    logger.error("Operation $operation timed out.")
                    if (operation.canRetry()) {
                        logger.warning("Will attempt to retry operation $operation after timeout.")
                    }

                    onOperationComplete(gatt, BluetoothGatt.GATT_FAILURE)
                }
            }
        }
    }

    @Synchronized
    fun onOperationComplete(gatt: BluetoothGatt?, status: Int) {
        if (timeoutHandler.isRunning()) timeoutHandler.cancel()

        if (status == BluetoothGatt.GATT_SUCCESS) {
            val operation = currentOperation
                ?: return logger.error("Current operation null inside queue completion size:" + operationQueue.size)
            operation.finish(status)
            operationQueue.removeFirst()
        } else {
            val operation = currentOperation
            if (operation == null) {
                logger.error("Current operation null inside queue completion size:" + operationQueue.size)
                return
            }

            // The head stays in place, so clearing currentOperation below makes executeNext run
            // the same operation again.
            if (operation.canRetry()) {
                logger.warning("Retrying operation $operation. Retry ${operation.retryCount}/${operation.maxRetries}")
            } else {
                logger.error("Gatt operation $operation has reached its retry limit. Moving to next operation.")
                operationQueue.removeFirst()
            }
        }

        currentOperation = null
        executeNext(gatt)
    }

    @Synchronized
    fun enqueue(gattOperation: GattOperation, gatt: BluetoothGatt?) {
        // With no BluetoothGatt the operation is not queued at all.
        if (gatt == null) {
            return logger.error("GattQueue: BluetoothGatt was null when queuing an operation.")
        }

        operationQueue.add(gattOperation)
        executeNext(gatt)
    }
}
