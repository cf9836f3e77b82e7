/*
 * Declares a predicate over characteristic events, where rejects is always the negation of
 * accepts.
 */
package app.ble.filter

import com.belrorel.pad.ble.transport.CharacteristicEvent

interface CharacteristicEventFilter {
    fun accepts(characteristicEvent: CharacteristicEvent):Boolean
    fun rejects(characteristicEvent: CharacteristicEvent) = !accepts(characteristicEvent)
}
