/*
 * Payload-free singletons fed to TransportStateMachine.sendEvent. Because each is an object, it
 * can be matched by equality in a when over the sealed class.
 */
package com.belrorel.pad.ble.transport

/**
 * The events of TransportStateMachine. GattTransport sends StateOn when it asks for a connection,
 * StateOff once the connected device's services are discovered, and StateTurningOff when the link
 * drops; StateTurningOn moves a connected transport to FailedState.
 */
sealed class BleStateEvent {
    object StateOn : BleStateEvent()

    object StateOff : BleStateEvent()

    object StateTurningOn : BleStateEvent()

    object StateTurningOff : BleStateEvent()
}
