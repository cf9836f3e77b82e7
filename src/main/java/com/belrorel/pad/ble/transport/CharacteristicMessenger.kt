/*
 * Turns characteristic-change events from a BLE transport into parsed protocol messages for
 * registered listeners, and packs outgoing messages for writing to one command characteristic. The
 * messenger subscribes itself to the transport in init, so events can arrive as soon as it is
 * constructed.
 */
package com.belrorel.pad.ble.transport

import app.ble.filter.CharacteristicEventFilter
import app.ble.filter.KnownEventFilter
import logging.Logger
import logging.LoggerFactory
import protocol.ProtocolParser

class CharacteristicMessenger<T : Any>(
    private val protocolParser: ProtocolParser<T>,
    private val transport: BleTransport,
    private val cmdCharacteristic: String,
    private val allowedMessageTypes: CharacteristicEventFilter = KnownEventFilter()
) : BleTransportListener {
    private var logger: Logger = LoggerFactory.instance.logger

    interface MessageListener<T> {
        fun onMessage(message: T)
    }

    /**
     * A plain list, so a listener added twice gets each message twice, and remove drops only its
     * first entry.
     */
    private val listeners = mutableListOf<MessageListener<T>>()

    init {
        transport.addTransportListener(this)
    }

    override fun onCharacteristicChanged(characteristicEvent: CharacteristicEvent) {
        // Events with no payload are logged and dropped before the filter or the parser sees them.
        if (characteristicEvent.value == null) {
            logger.info("Handle characteristic event with null value uuid:${characteristicEvent.uuid}")
            return
        }
        // Rejected events are dropped without logging.
        if (allowedMessageTypes.rejects(characteristicEvent)) {
            return
        }
        val message = protocolParser.parse(characteristicEvent.value)
        // A null from the parser drops the event, so no listener is called.
        if (message == null) {
            logger.error(
                "Unable to parse ${characteristicEvent.value} to protocol message"
            )
            return
        }
        listeners.forEach { it.onMessage(message) }
    }

    fun addListener(listener: MessageListener<T>): Boolean {
        return listeners.add(listener)
    }

    fun removeListener(listener: MessageListener<T>): Boolean {
        return listeners.remove(listener)
    }

    fun send(message: T) {
        val byteData = protocolParser.pack(message)
        if (byteData == null) {
            logger.error("Unable to pack ${message} to bye array")
            return
        }
        // The write callback is empty, so the result of the write is not observed here.
        transport.write(cmdCharacteristic, byteData) {}
    }
}
