package app.ble.filter

import com.belrorel.pad.ble.transport.CharacteristicEvent

/**
 * This class is a filter that filters the characteristic event by the
 * [CharacteristicEvent] type.
 * @see CharacteristicEvent
 * @see CharacteristicEventFilter
 */
class CharacteristicEventMatcher: CharacteristicEventFilter {
    /**
     * Filters the characteristic event and it accepts characteristic write and characteristic read event.
     * @return true if the event is [CharacteristicEvent.CharacteristicWritten] or [CharacteristicEvent.CharacteristicRead]
     * and false if it rejects other events
     *
     * @see CharacteristicEvent.CharacteristicWritten
     */
    override fun accepts(characteristicEvent: CharacteristicEvent) = when(characteristicEvent) {
        is CharacteristicEvent.CharacteristicWritten -> true
        is CharacteristicEvent.CharacteristicRead -> true
        is CharacteristicEvent.CharacteristicChanged -> false
    }
}
