/*
 * Tracks the link state by feeding BLE state events into a Tinder StateMachine over
 * TransportState2 states, with TransportState values as side effects. Callers push events through
 * sendEvent. The machine moves only along the declared edges and otherwise stays put. The boolean
 * properties just compare the current state.
 */
package com.belrorel.pad.ble.transport

import com.belrorel.pad.ble.transport.BleStateEvent.StateOff
import com.belrorel.pad.ble.transport.BleStateEvent.StateOn
import com.belrorel.pad.ble.transport.BleStateEvent.StateTurningOff
import com.belrorel.pad.ble.transport.BleStateEvent.StateTurningOn
import com.belrorel.pad.ble.transport.TransportState2.BusyState
import com.belrorel.pad.ble.transport.TransportState2.FailedState
import com.belrorel.pad.ble.transport.TransportState2.IdleState
import com.belrorel.pad.ble.transport.TransportState2.ReadyState
import com.tinder.StateMachine
import logging.Logger
import logging.LoggerFactory

class TransportStateMachine(
    private val initialState: TransportState2 = ReadyState
) {
    private var logger: Logger = LoggerFactory.instance.logger

    /**
     * The type parameters are the state type, the event type and the side-effect type.
     */
    private val stateMachine = StateMachine.create<TransportState2, BleStateEvent, TransportState> {
        initialState(initialState)
        state<BusyState> {
            on<StateOff> {
                // For example, ReadyState receives StateOn and moves to BusyState, then StateOff
                // moves it to IdleState with "Gatt connected" logged.
                transitionTo(IdleState, TransportState.Connected)
            }
            on<StateTurningOff> {
                // StateTurningOff leads back to ReadyState with Disconnected from BusyState,
                // IdleState and FailedState alike.
                transitionTo(ReadyState, TransportState.Disconnected)
            }
        }

        state<IdleState> {
            on<StateTurningOn> {
                // This edge has no side effect, so entering FailedState is not logged.
                transitionTo(FailedState)
            }
            on<StateTurningOff> {
                transitionTo(ReadyState, TransportState.Disconnected)
            }
        }

        state<FailedState> {
            on<StateTurningOff> {
                transitionTo(ReadyState, TransportState.Disconnected)
            }
        }

        state<ReadyState> {
            // ReadyState handles only StateOn, so any other event here is an invalid transition
            // and the state is unchanged.
            on<StateOn> {
                transitionTo(BusyState)
            }
        }

        // Log link changes carried as side effects of valid transitions
        onTransition {
            // Invalid transitions are skipped, so events that the current state does not handle
            // log nothing.
            val validTransition = it as? StateMachine.Transition.Valid ?: return@onTransition
            when (validTransition.sideEffect) {
                TransportState.Connected -> logger.info("Gatt connected")
                TransportState.Disconnected -> logger.info("Gatt disconnected")
                else -> Unit
            }
        }
    }

    /**
     * Starts at initialState and changes only on valid transitions. ReadyState is the idle link
     * that StateOn leaves, IdleState the one entered with "Gatt connected".
     */
    val state: TransportState2
        get() {
            return stateMachine.state
        }
    val isDisconnected: Boolean
        get() {
            // FailedState makes this and isConnected both false.
            return state == ReadyState
        }
    val isConnecting: Boolean
        get() {
            return state == BusyState
        }
    val isConnected: Boolean
        get() {
            return state == IdleState
        }
    val isFailed: Boolean
        get() {
            return state == FailedState
        }

    /**
     * Returns the Tinder transition result. An event with no edge from the current state gives an
     * Invalid result and leaves the state as it was.
     */
    fun sendEvent(event: BleStateEvent) = stateMachine.transition(event)
}
