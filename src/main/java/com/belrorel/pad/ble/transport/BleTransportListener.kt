/*
 * Both methods have empty bodies, so an implementer overrides only the callbacks it needs.
 */
package com.belrorel.pad.ble.transport

/**
 * Hears a transport's characteristic events and connection changes; each has an empty default.
 */
interface BleTransportListener {
    fun onCharacteristicChanged(characteristicEvent: CharacteristicEvent) {}

    fun onStateChanged(stateEvent: ConnectionState) {}
}
