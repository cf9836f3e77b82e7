/*
 * Implemented by whatever object GattTransport.setEventListener is given; both calls come from
 * GATT callbacks.
 */
package com.belrorel.pad.ble.transport

/**
 * Receives what a GattTransport hears from its device.
 */
interface GattEventListener {
    fun dispatchCharacteristicEvent(characteristicEvent: CharacteristicEvent)

    fun dispatchConnectionState(state: ConnectionState)
}
