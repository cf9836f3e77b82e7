/*
 * Drives a link through its callbacks in a fixed order. open starts connectGattLe;
 * onConnectionStateChange stores the BluetoothGatt and starts service discovery;
 * onServicesDiscovered marks the link connected. Every drop, whether close asked for it or not,
 * ends in onLinkDropped, which releases the gatt and answers every waiting listener. The queue
 * advances only when a read, write or descriptor-write callback reports completion, and
 * notifications bypass it.
 */
package com.belrorel.pad.ble.transport

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.bluetooth.GattStatusMapper
import app.bluetooth.connectGattLe
import app.connect.state.ConnectionListener
import app.device.DeviceIdentifier
import app.gatt.GattOperation
import com.belrorel.pad.ble.transport.queue.GattQueue
import com.belrorel.pad.ble.transport.queue.TimerTimeoutHandler
import logging.LoggerFactory
import java.util.UUID

/**
 * One GATT connection to one device: it connects over LE, discovers the services, runs reads,
 * writes and notification changes one at a time through its GattQueue, and hands characteristic
 * events and connection changes to its GattEventListener.
 *
 * The link's state lives in TransportStateMachine: StateOn when a connection is asked for,
 * StateOff once the services are discovered (the transport is open from then on), StateTurningOff
 * when the link drops. Open listeners hear the outcome of the connection once; close listeners
 * hear the link drop.
 */
class GattTransport(
    private val context: Context,
    private val device: BluetoothDevice,
    private val identifier: DeviceIdentifier,
    private val gattQueue: GattQueue = GattQueue(timeoutHandler = TimerTimeoutHandler()),
    private val stateMachine: TransportStateMachine = TransportStateMachine(),
) : BluetoothGattCallback() {
    private val logger = LoggerFactory.instance.logger
    /**
     * Null until the first connection callback and again after a drop. close and enqueue both read
     * it.
     */
    private var gatt: BluetoothGatt? = null
    private var eventListener: GattEventListener? = null
    private val openListeners = mutableListOf<ConnectionListener>()
    private val closeListeners = mutableListOf<ConnectionListener>()
    /**
     * Set when close arrives while a connection is under way and no gatt exists yet. The next
     * successful connect then disconnects instead of discovering services.
     */
    private var closePending = false

    fun setEventListener(listener: GattEventListener) {
        eventListener = listener
    }

    /**
     * Counts as connected only from successful service discovery until the next drop, so a link
     * that is up but still discovering reads as not open.
     */
    fun isOpen(): Boolean = stateMachine.isConnected

    /**
     * Searches every discovered service and returns the first match. The result is null when there
     * is no gatt or services have not been discovered yet.
     */
    fun findCharacteristic(uuid: UUID): BluetoothGattCharacteristic? =
        gatt?.services?.firstNotNullOfOrNull { it.getCharacteristic(uuid) }

    /**
     * UUID.fromString throws IllegalArgumentException for a malformed id, here and in
     * getCharacteristicValue.
     */
    fun hasCharacteristic(characteristicId: String): Boolean =
        findCharacteristic(UUID.fromString(characteristicId)) != null

    fun getCharacteristicValue(characteristicId: String): ByteArray? =
        findCharacteristic(UUID.fromString(characteristicId))?.value

    /**
     * Passes the current gatt, which is null when no connection exists.
     */
    fun enqueue(operation: GattOperation) = gattQueue.enqueue(operation, gatt)

    /**
     * Connects unless the link is open, which the listener hears at once, or a connection is
     * already being made, in which case the listener waits for that one.
     */
    fun open(listener: ConnectionListener) {
        if (stateMachine.isConnected) {
            listener.onStateChanged(true, null)
            return
        }
        openListeners.add(listener)
        // Only a disconnected link starts a connection. A second open while connecting adds a
        // listener but makes no second connectGattLe call.
        if (stateMachine.isDisconnected) {
            logger.debug("Connecting to $identifier")
            stateMachine.sendEvent(BleStateEvent.StateOn)
            connectGattLe(device, this, context)
        }
    }

    fun close(listener: ConnectionListener) {
        val current = gatt
        // No gatt means either there is nothing to close, which is answered at once, or a
        // connection is still being made, whose close is deferred through closePending.
        if (current == null) {
            if (stateMachine.isDisconnected) {
                listener.onStateChanged(false, null)
            } else {
                closeListeners.add(listener)
                closePending = true
            }
            return
        }
        closeListeners.add(listener)
        current.disconnect()
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        logger.debug("Connection state of $identifier changed to $newState with status $status")
        // The callback is the first place the gatt is known, so it is stored before any branch
        // uses it.
        this.gatt = gatt
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            // A close that arrived while connecting is carried out now. The resulting drop answers
            // both the open and the close listeners.
            if (closePending) {
                gatt.disconnect()
            } else if (!gatt.discoverServices()) {
                logger.error("Unable to start service discovery on $identifier")
                gatt.disconnect()
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            // A failed status drops the link even when newState is connected; a disconnect with a
            // success status drops it too.
            onLinkDropped(gatt, status)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            logger.error("Service discovery on $identifier failed with status $status")
            // Open listeners keep waiting here. They hear false with an error once this disconnect
            // produces a drop.
            gatt.disconnect()
            return
        }
        // The state changes before the listeners run, so a listener that checks isOpen sees the
        // link as connected.
        stateMachine.sendEvent(BleStateEvent.StateOff)
        tell(openListeners, true, null)
        eventListener?.dispatchConnectionState(ConnectionState.Connected(status, identifier))
    }

    private fun onLinkDropped(gatt: BluetoothGatt, status: Int) {
        // Releases the client, so the next open has to build a fresh gatt through connectGattLe.
        gatt.close()
        this.gatt = null
        closePending = false
        stateMachine.sendEvent(BleStateEvent.StateTurningOff)
        // Open listeners that are still waiting never got connected, so they get the mapped
        // failure. After a successful open this list is already empty.
        tell(openListeners, false, GattStatusMapper.createError(status, "Connection to $identifier dropped."))
        tell(closeListeners, false, null)
        eventListener?.dispatchConnectionState(ConnectionState.Disconnected(status, identifier))
    }

    private fun tell(listeners: MutableList<ConnectionListener>, connected: Boolean, failure: common.DiscoveryFailure?) {
        // The list is copied and cleared before any call. A listener that calls open or close then
        // re-registers in the emptied list instead of being cleared or changing the list mid-loop.
        val waiting = listeners.toList()
        listeners.clear()
        waiting.forEach { it.onStateChanged(connected, failure) }
    }

    // The event goes out before the queue moves on, while the characteristic still holds this value.
    @Deprecated("Deprecated in Java")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // A failed read sends no event, but the queue hears every status.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            eventListener?.dispatchCharacteristicEvent(
                CharacteristicEvent.CharacteristicRead(characteristic.uuid.toString(), characteristic.value)
            )
        }
        gattQueue.onOperationComplete(gatt, status)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Unlike a read, a write dispatches an event whatever its status.
        eventListener?.dispatchCharacteristicEvent(
            CharacteristicEvent.CharacteristicWritten(characteristic.uuid.toString(), characteristic.value)
        )
        gattQueue.onOperationComplete(gatt, status)
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // Notifications are not queued operations, so the queue is not told about them.
        eventListener?.dispatchCharacteristicEvent(
            CharacteristicEvent.CharacteristicChanged(characteristic.uuid.toString(), characteristic.value)
        )
    }

    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        // A descriptor write, like a read or a write, finishes the queued operation in progress.
        gattQueue.onOperationComplete(gatt, status)
    }
}
