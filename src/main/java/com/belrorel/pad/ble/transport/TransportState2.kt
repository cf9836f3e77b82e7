/*
 * Closed set of four singleton transport states, suited to exhaustive when expressions.
 */
package com.belrorel.pad.ble.transport

sealed class TransportState2 {
    object IdleState : TransportState2()

    object BusyState : TransportState2()

    object ReadyState : TransportState2()

    object FailedState : TransportState2()
}
