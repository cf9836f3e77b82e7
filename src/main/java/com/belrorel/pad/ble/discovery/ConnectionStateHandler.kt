/*
 * Listens to a BLE transport and turns error disconnects into forced discovery loss. The handler
 * registers itself with the transport during construction. When a Disconnected event has a status
 * other than GATT_SUCCESS, it passes the device identifier to the checker's matches, which
 * BaseDiscoverer implements by dropping the device and reporting it lost.
 */
package com.belrorel.pad.ble.discovery

import android.bluetooth.BluetoothGatt
import logging.Logger
import logging.LoggerFactory
import com.belrorel.pad.ble.transport.BleTransport
import com.belrorel.pad.ble.transport.BleTransportListener
import com.belrorel.pad.ble.transport.ConnectionState

class ConnectionStateHandler(
    private val discoverer: ConnectionChecker,
    transport: BleTransport
) : BleTransportListener {
    private var logger: Logger = LoggerFactory.instance.logger

    init {
        // The logger is declared above this block, so it is already assigned if the transport
        // calls back straight away.
        transport.addTransportListener(this)
    }

    override fun onStateChanged(stateEvent: ConnectionState) {
        // Only Disconnected events go further; every other state returns here.
        val event = stateEvent as? ConnectionState.Disconnected ?: return
        // Disconnects with GATT_SUCCESS status are left alone.
        if (event.status != BluetoothGatt.GATT_SUCCESS) {
            logger.warning("Device disconnected with error ${event.status}, forcing loss for ${stateEvent.deviceIdentifier}")
            // A false result means the checker held none of the identifiers, so nothing was
            // removed.
            if (!discoverer.matches(event.deviceIdentifier)) {
                logger.debug("force discovery lost event ignored for ${stateEvent.deviceIdentifier} by $discoverer")
            }
        }
    }
}
