/*
 * Accepts every characteristic event, whether written, read or changed, so its rejects never
 * returns true.
 */
package app.ble.filter

import com.belrorel.pad.ble.transport.CharacteristicEvent

class KnownEventFilter: CharacteristicEventFilter {
    /**
     * As an expression with no else branch, this when must cover every event subtype to compile.
     */
    override fun accepts(characteristicEvent: CharacteristicEvent) = when (characteristicEvent) {
        is CharacteristicEvent.CharacteristicWritten -> true
        is CharacteristicEvent.CharacteristicRead -> true
        is CharacteristicEvent.CharacteristicChanged -> true
    }
}
