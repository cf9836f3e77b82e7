/*
 * Keeps the wanted address in one volatile field with two writers: the collector launched in init
 * and onMacChanged. The last write wins, so a later stored value overrides a direct call. accept
 * reads the field on whichever thread calls it.
 */
package com.lanvitix.connect.tyreinflator.interaction

import app.device.Discovery
import com.belrorel.pad.ble.discovery.BleDiscovery
import com.lanvitix.connect.preferences.PreferenceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lets every inflator through while no debug MAC address is set; once one is, only the inflator
 * with that address (case aside). The address follows the stored debug setting and each change
 * the debug settings report.
 */
class MacDeviceFilter(
    preferences: PreferenceRepository,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
) : DeviceFilter {
    @Volatile
    private var mac: String? = null

    init {
        scope.launch(dispatcher) {
            preferences.macDebugKeyFlow.collect { mac = it }
        }
    }

    override fun onMacChanged(mac: String) {
        this.mac = mac
    }

    override fun accept(discovery: Discovery): Boolean {
        val wanted = mac?.takeIf { it.isNotBlank() } ?: return true
        // A discovery that isn't a BleDiscovery, or that has no device address, compares as null
        // and is rejected.
        return (discovery as? BleDiscovery)?.device?.address.equals(wanted, ignoreCase = true)
    }
}
