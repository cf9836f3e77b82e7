/*
 * Holds one pending timeout that GattQueue schedules, cancels and queries.
 */
package com.belrorel.pad.ble.transport

interface TimeoutHandler {
    fun schedule(timeout: Long, timeoutOperation: () -> Unit)

    fun cancel()

    fun setRunning(running: Boolean)

    fun isRunning(): Boolean
}
