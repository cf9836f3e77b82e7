/*
 * Lets the debug settings push a new address straight into DeviceFilter implementations.
 */
package com.lanvitix.connect.tyreinflator.interaction

/**
 * Told when the debug MAC address is changed in the debug settings.
 */
interface MacAddressListener {
    fun onMacChanged(mac: String)
}
