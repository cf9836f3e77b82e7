/*
 * Pairs a device with the outcome of a connection change and an integer status; isConnected is
 * true only for Connected.
 */
package com.belrorel.pad.ble.transport

import app.device.DeviceIdentifier

sealed class ConnectionState(val deviceIdentifier: DeviceIdentifier) {
    val isConnected: Boolean get() = this is Connected

    class Connected(val status: Int, identifier: DeviceIdentifier) : ConnectionState(identifier)
    class Disconnected(val status: Int, identifier: DeviceIdentifier) : ConnectionState(identifier)
}
