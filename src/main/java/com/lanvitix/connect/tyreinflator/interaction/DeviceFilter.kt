package com.lanvitix.connect.tyreinflator.interaction

import app.connect.state.DiscoveryFilter

/**
 * Decides which discovered inflators get a device; the debug settings can narrow it to one MAC
 * address.
 */
interface DeviceFilter : DiscoveryFilter, MacAddressListener
