/*
 * Adapts a GattTransport to the BleTransport interface. Each read, write or notification request
 * turns the characteristic id into a UUID, looks the characteristic up, wraps it with its retry
 * limit, timeout and callback in a GATT operation object, and enqueues that on the handler.
 * Registering itself as the handler's event listener in init lets the handler push characteristic
 * changes and connection states back through the dispatch methods, which pass them to every
 * registered BleTransportListener in insertion order. Opening, closing and characteristic queries
 * go straight to the handler.
 */
package com.belrorel.pad.ble.transport

import app.connect.state.ConnectionListener
import common.DiscoveryFailure
import app.gatt.GattRead
import app.gatt.GattSetNotification
import app.gatt.GattWrite
import logging.LoggerFactory
import java.util.UUID

class GattTransport2(
    private val gattHandler: GattTransport,
    private val listeners: MutableList<BleTransportListener> = mutableListOf()
) : BleTransport, GattEventListener {
    private val logger = LoggerFactory.instance.logger

    /**
     * Must run at construction, otherwise events from the handler would never reach the dispatch
     * methods and so no transport listener.
     */
    init {
        gattHandler.setEventListener(this)
    }

    override fun hasCharacteristic(characteristicId: String): Boolean = gattHandler.hasCharacteristic(characteristicId)

    override fun getCharacteristicValue(characteristicId: String): ByteArray? = gattHandler.getCharacteristicValue(characteristicId)

    /**
     * When the handler already reports open, the listener gets (true, null) at once and the
     * handler is not asked to connect again.
     */
    override fun open(listener: ConnectionListener) {
        if (isOpen()) {
            listener.onStateChanged(true, null)
        } else {
            gattHandler.open(listener)
        }
    }

    override fun write(characteristicId: String, payload: ByteArray, maxRetries: Int, timeoutDuration: Long, onWriteComplete: (DiscoveryFailure?) -> Unit) {
        // UUID.fromString throws IllegalArgumentException on a malformed id; an unknown
        // characteristic is only logged, nothing is enqueued and onWriteComplete is not called
        // here.
        val characteristic = gattHandler.findCharacteristic(UUID.fromString(characteristicId))
            ?: return logger.error("Characteristic $characteristicId was not found. Not completing write operation.")

        val gattWriteOp = GattWrite(characteristic, payload, maxRetries, timeoutDuration, onWriteComplete)
        gattHandler.enqueue(gattWriteOp)
    }

    override fun setNotification(characteristicId: String, enabled: Boolean, maxRetries: Int, timeoutDuration: Long, onSetNotificationCompleted: (DiscoveryFailure?) -> Unit) {
        val characteristic = gattHandler.findCharacteristic(UUID.fromString(characteristicId))
            ?: return logger.error("Characteristic $characteristicId was not found. Not completing set notification state.")

        val gattSetNotificationOp = GattSetNotification(characteristic, enabled, maxRetries, timeoutDuration, onSetNotificationCompleted)
        gattHandler.enqueue(gattSetNotificationOp)
    }

    override fun close(listener: ConnectionListener) = gattHandler.close(listener)

    override fun addTransportListener(listener: BleTransportListener) {
        listeners.add(listener)
    }

    override fun removeTransportListener(listener: BleTransportListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are called synchronously on the caller's thread, in the order they were added; a
     * listener added twice is called twice.
     */
    override fun dispatchCharacteristicEvent(characteristicEvent: CharacteristicEvent) {
        listeners.forEach { it.onCharacteristicChanged(characteristicEvent) }
    }

    override fun dispatchConnectionState(state: ConnectionState) {
        listeners.forEach { it.onStateChanged(state) }
    }

    override fun isOpen(): Boolean = gattHandler.isOpen()

    override fun read(characteristicId: String, maxRetries: Int, timeoutDuration: Long, onReadComplete: (DiscoveryFailure?) -> Unit) {
        val characteristicUUID = UUID.fromString(characteristicId)
        val characteristic = gattHandler.findCharacteristic(characteristicUUID)
            ?: return logger.error("Characteristic $characteristicId was not found. Not completing read operation.")

        val gattReadOp = GattRead(characteristic, maxRetries, timeoutDuration, onReadComplete)
        gattHandler.enqueue(gattReadOp)
    }
}
