/*
 * Puts GATT writes through GattQueue against a Robolectric shadow GATT whose callback does
 * nothing, so only the queue's timeouts and explicit onOperationComplete calls move it on. The
 * tests sleep in real time past the 200 ms timeouts and read each write's retryCount, which here
 * counts how often the write was sent.
 */
package com.belrorel.pad.ble.transport.queue

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import app.gatt.GattWrite
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

/** Timeouts of the GATT queue, against a device that takes writes and never answers them. */
@RunWith(RobolectricTestRunner::class)
class GattQueueTest {
    private val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:01"))
    private val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
    /**
     * A real timer, so the timeouts fire while the test thread sleeps.
     */
    private val queue = GattQueue(timeoutHandler = TimerTimeoutHandler())

    init {
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {})
        // Adds the characteristic to a service, so it belongs to one when the queue writes it.
        BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(characteristic)
    }

    @Test
    fun anUnansweredWriteIsRetriedAfterEachTimeoutThenDroppedForTheNextOne() {
        val first = GattWrite(characteristic, byteArrayOf(1), 1, 200L) {}
        val second = GattWrite(characteristic, byteArrayOf(2), 0, 200L) {}

        queue.enqueue(first, gatt)
        queue.enqueue(second, gatt)
        // Right after enqueueing, only the first write is on the link: it has one send, and the
        // write queued behind it has none.
        assertEquals(listOf(1, 0), listOf(first.retryCount, second.retryCount))
        Thread.sleep(300)
        // At 300 ms the first write's 200 ms timeout has passed once, and the write was sent
        // again.
        assertEquals(listOf(2, 0), listOf(first.retryCount, second.retryCount))
        Thread.sleep(400)
        // By 700 ms its second timeout, at about 400 ms, dropped it and sent the next write once;
        // that write has not been resent since.
        assertEquals(listOf(2, 1), listOf(first.retryCount, second.retryCount))
    }

    @Test
    fun aWriteAnsweredAfterItWasDroppedLeavesTheQueueWorking() {
        val first = GattWrite(characteristic, byteArrayOf(1), 0, 200L) {}
        queue.enqueue(first, gatt)
        Thread.sleep(300)
        // The completion arrives after the timeout already dropped the write, while nothing is in
        // flight.
        queue.onOperationComplete(gatt, BluetoothGatt.GATT_SUCCESS)

        val second = GattWrite(characteristic, byteArrayOf(2), 0, 200L) {}
        queue.enqueue(second, gatt)
        // The next write is still sent at once, so the late completion neither stalled the queue
        // nor ended the new write.
        assertEquals(listOf(1, 1), listOf(first.retryCount, second.retryCount))
    }
}
