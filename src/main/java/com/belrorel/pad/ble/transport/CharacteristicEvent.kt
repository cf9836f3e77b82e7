/*
 * The subclass, not the uuid, tells how a value arrived: write, read or notification. value may be
 * null.
 */
package com.belrorel.pad.ble.transport

/**
 * A characteristic's value as written, read or notified, with the characteristic's UUID.
 */
sealed class CharacteristicEvent(val uuid: String, val value: ByteArray?) {
    class CharacteristicWritten(uuid: String, value: ByteArray?) : CharacteristicEvent(uuid, value)

    class CharacteristicRead(uuid: String, value: ByteArray?) : CharacteristicEvent(uuid, value)

    class CharacteristicChanged(uuid: String, value: ByteArray?) : CharacteristicEvent(uuid, value)
}
