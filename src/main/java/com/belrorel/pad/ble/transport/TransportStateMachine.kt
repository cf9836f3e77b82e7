package com.belrorel.pad.ble.transport

import com.belrorel.pad.ble.transport.BleStateEvent.StateOff
import com.belrorel.pad.ble.transport.BleStateEvent.StateOn
import com.belrorel.pad.ble.transport.BleStateEvent.StateTurningOff
import com.belrorel.pad.ble.transport.BleStateEvent.StateTurningOn
import com.belrorel.pad.ble.transport.GattState.BusyState
import com.belrorel.pad.ble.transport.GattState.FailedState
import com.belrorel.pad.ble.transport.GattState.IdleState
import com.belrorel.pad.ble.transport.GattState.ReadyState
import com.tinder.StateMachine
import logging.Logger
import logging.LoggerFactory

/**
 * Wraps a Tinder StateMachine. An event with no transition defined for the current state leaves
 * the state unchanged.
 */
class TransportStateMachine(
    private val initialState: GattState = ReadyState
) {
    private var logger: Logger = LoggerFactory.instance.logger

    private val stateMachine = StateMachine.create<GattState, BleStateEvent, TransportState> {
        initialState(initialState)
        state<BusyState> {
            on<StateOff> {
                // Only BusyState on StateOff emits Connected, which makes the transition log "Gatt
                // connected".
                transitionTo(IdleState, TransportState.Connected)
            }
            on<StateTurningOff> {
                transitionTo(ReadyState, TransportState.Disconnected)
            }
        }

        state<IdleState> {
            on<StateTurningOn> {
                // This transition has no side effect, so entering FailedState is not logged.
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

        // ReadyState leaves only on StateOn. Any other event here is an invalid transition and is
        // ignored.
        state<ReadyState> {
            on<StateOn> {
                transitionTo(BusyState)
            }
        }

        // Log link changes carried as side effects of valid transitions
        onTransition {
            // Invalid transitions carry no side effect, so only valid ones are inspected.
            val validTransition = it as? StateMachine.Transition.Valid ?: return@onTransition
            when (validTransition.sideEffect) {
                TransportState.Connected -> logger.info("Gatt connected")
                TransportState.Disconnected -> logger.info("Gatt disconnected")
                else -> Unit
            }
        }
    }

    /**
     * Starts at initialState and changes only on valid transitions.
     */
    val state: GattState
        get() {
            return stateMachine.state
        }
    val isDisconnected: Boolean
        get() {
            return state == IdleState
        }
    val isConnecting: Boolean
        get() {
            return state == BusyState
        }
    val isConnected: Boolean
        get() {
            return state == ReadyState
        }
    val isFailed: Boolean
        get() {
            return state == FailedState
        }

    /**
     * Returns the library's Transition result, so callers can tell Valid from Invalid.
     */
    fun sendEvent(event: BleStateEvent) = stateMachine.transition(event)
}
