/*
 * Registers a receiver for adapter state changes in start and removes it in stop. When the adapter
 * is turning off or off, it passes the identifier of every device the DeviceManager lists to
 * discoverer.matches. Calling stop before start, or twice, makes unregisterReceiver throw
 * IllegalArgumentException, so the calls must pair.
 */
package com.lanvitix.connect.tyreinflator.interaction.helpers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.device.DeviceManager
import com.belrorel.pad.ble.discovery.BaseDiscoverer

/**
 * Between start and stop, forces the loss of every known device when Bluetooth turns off, so that
 * a screen drops an inflator whose link went with the adapter instead of waiting for it.
 */
class InteractionHelper(
    private val context: Context,
    private val deviceManager: DeviceManager,
    private val discoverer: BaseDiscoverer,
    private val config: HelperConfig,
) {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra yields ERROR, which matches neither branch and is ignored.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> forceDisconnect()
            }
        }
    }

    fun start() {
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    fun stop() {
        context.unregisterReceiver(receiver)
    }

    private fun forceDisconnect() {
        deviceManager.getDevices().forEach { discoverer.matches(it.identifier) }
    }
}
