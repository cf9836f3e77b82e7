/*
 * The two link states carried as transition side effects.
 */
package com.belrorel.pad.ble.transport

sealed class TransportState {
    object Connected : TransportState()
    object Disconnected : TransportState()
}
