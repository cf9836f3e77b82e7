/*
 * The contract a transport gives to device code. open and close report through ConnectionListener.
 * Every read, write or notification change reports once through its own completion callback, which
 * gets a nullable DiscoveryFailure. Characteristics are named by UUID strings throughout.
 */
package com.belrorel.pad.ble.transport

import app.connect.state.ConnectionListener
import common.DiscoveryFailure

/**
 * A connection to one BLE device: open and close it, read and write its characteristics, switch
 * their notifications, and hear its events through BleTransportListener. Reads, writes and
 * notification changes run in order, each retried up to maxRetries times after a failure or a
 * timeout of timeoutDuration ms.
 */
interface BleTransport {
    fun hasCharacteristic(characteristicId: String): Boolean

    fun getCharacteristicValue(characteristicId: String): ByteArray?

    fun open(listener: ConnectionListener)

    /**
     * The listener is told when the link has gone down.
     */
    fun close(listener: ConnectionListener)

    fun isOpen(): Boolean

    fun read(
        characteristicId: String,
        maxRetries: Int = DEFAULT_MAX_RETRIES,
        timeoutDuration: Long = DEFAULT_TIMEOUT_MS,
        onReadComplete: (DiscoveryFailure?) -> Unit
    )

    fun write(
        characteristicId: String,
        payload: ByteArray,
        maxRetries: Int = DEFAULT_MAX_RETRIES,
        timeoutDuration: Long = DEFAULT_TIMEOUT_MS,
        onWriteComplete: (DiscoveryFailure?) -> Unit
    )

    fun setNotification(
        characteristicId: String,
        enabled: Boolean,
        maxRetries: Int = DEFAULT_MAX_RETRIES,
        timeoutDuration: Long = DEFAULT_TIMEOUT_MS,
        onSetNotificationCompleted: (DiscoveryFailure?) -> Unit
    )

    fun addTransportListener(listener: BleTransportListener)

    fun removeTransportListener(listener: BleTransportListener)

    companion object {
        // With the defaults, an operation gets its first try plus two retries, each given 5,000
        // ms. Its callback may therefore arrive about 15 s after the call.
        const val DEFAULT_MAX_RETRIES = 2
        const val DEFAULT_TIMEOUT_MS = 5_000L
    }
}
