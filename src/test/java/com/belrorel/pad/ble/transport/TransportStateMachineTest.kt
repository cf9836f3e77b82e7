/*
 * Drives TransportStateMachine with Bluetooth adapter-state events and checks the link state after
 * each one. The first test walks a full cycle from a fresh machine. The second shows that an event
 * with no transition from the current state returns Invalid and leaves the state as it was.
 */
package com.belrorel.pad.ble.transport

import com.tinder.StateMachine
import org.junit.Assert.assertTrue
import org.junit.Test

/** The transport's link states, as GattTransport moves them. */
class TransportStateMachineTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from the machine's initial
     * Disconnected state.
     */
    private val machine = TransportStateMachine()

    @Test
    fun aLinkGoesFromDisconnectedThroughConnectingToConnectedAndBack() {
        assertTrue(machine.isDisconnected)
        machine.sendEvent(BleStateEvent.StateOn)
        assertTrue(machine.isConnecting)
        machine.sendEvent(BleStateEvent.StateOff)
        assertTrue(machine.isConnected)
        machine.sendEvent(BleStateEvent.StateTurningOn)
        assertTrue(machine.isFailed)
        machine.sendEvent(BleStateEvent.StateTurningOff)
        assertTrue(machine.isDisconnected)
    }

    @Test
    fun anEventWithoutATransitionLeavesTheStateAlone() {
        assertTrue(machine.sendEvent(BleStateEvent.StateOff) is StateMachine.Transition.Invalid)
        assertTrue(machine.isDisconnected)
    }
}
