/*
 * Tracks inflators in a map keyed by discovery description, which both stops a discovery being
 * built twice and finds the entry again on loss. acceptsMade returns true only after building the
 * implementations and announcing them with notifyAdded. acceptsLost closes the transport and
 * announces the removal. acceptsUpdated only claims known descriptions and rebuilds nothing.
 */
package com.lanvitix.connect.tyreinflator.interaction

import android.content.Context
import app.device.DeviceIdentifier
import app.device.Discovery
import app.device.Implementation
import app.device.ImplementationFactory
import app.tyre.TyreInflatorMessage
import app.tyre.TyreInflatorParser
import com.belrorel.pad.ble.discovery.BleDiscovery
import com.belrorel.pad.ble.transport.BleTransport
import com.belrorel.pad.ble.transport.CharacteristicMessenger
import com.belrorel.pad.ble.transport.GattTransport
import com.belrorel.pad.ble.transport.GattTransport2
import com.lanvitix.connect.tyreinflator.interaction.features.CountdownTimer
import com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelper
import com.lanvitix.connect.tyreinflator.interaction.implementations.LeakTestImplementation
import com.lanvitix.connect.tyreinflator.interaction.implementations.TyreInflatorImplementation

/**
 * Builds the tyre inflator's implementations for each BLE discovery that the device filter lets
 * through: one GATT transport per inflator, its messages read and written on the inflator's
 * characteristic, shared by the inflation (on the first helper) and the leak test (on the second
 * helper and the countdown). A lost discovery closes the transport and removes them again.
 */
class TyreInflatorDeviceManager(
    private val context: Context,
    private val inflationScheduler: ExecutorHelper,
    private val leakTestScheduler: ExecutorHelper,
    private val countdownTimer: CountdownTimer,
    private val deviceFilter: DeviceFilter,
) : ImplementationFactory(BleDiscovery::class) {

    /**
     * Pairs a transport with its implementations, so a loss can close the one and remove the
     * other.
     */
    private class Inflator(val transport: BleTransport, val implementations: Array<Implementation>)

    private val inflators = mutableMapOf<String, Inflator>()

    override fun acceptsMade(discovery: Discovery): Boolean {
        /**
         * A wrong type, an already built description or a filter rejection returns false before
         * anything is created.
         */
        if (discovery !is BleDiscovery || inflators.containsKey(discovery.description) || !deviceFilter.accept(discovery)) {
            return false
        }
        /**
         * The GATT transport and both implementations share this identifier, so they all refer to
         * the same inflator.
         */
        val identifier = DeviceIdentifier(IDENTIFIER_KEY, discovery.description)
        val transport = GattTransport2(GattTransport(context, discovery.device, identifier))
        val messenger = CharacteristicMessenger<TyreInflatorMessage>(TyreInflatorParser(), transport, CHARACTERISTIC_UUID)
        /**
         * One state over the shared messenger goes to both implementations, so inflation and the
         * leak test see the same state.
         */
        val state = TyreInflatorState(messenger)
        val implementations = arrayOf<Implementation>(
            TyreInflatorImplementation(identifier, transport, messenger, inflationScheduler, state),
            LeakTestImplementation(identifier, transport, countdownTimer, leakTestScheduler, state),
        )
        inflators[discovery.description] = Inflator(transport, implementations)
        notifyAdded(implementations)
        return true
    }

    override fun acceptsLost(discovery: Discovery): Boolean {
        // Unknown descriptions return false, so a loss for a discovery that was never made, or was
        // already removed, does nothing.
        val inflator = inflators.remove(discovery.description) ?: return false
        // The close result is ignored, and the removal is announced without waiting for the close
        // callback.
        inflator.transport.close { _, _ -> }
        notifyRemoved(inflator.implementations)
        return true
    }

    override fun acceptsUpdated(discovery: Discovery): Boolean = inflators.containsKey(discovery.description)

    companion object {
        const val IDENTIFIER_KEY = "discovery"
        private const val CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb"
    }
}
