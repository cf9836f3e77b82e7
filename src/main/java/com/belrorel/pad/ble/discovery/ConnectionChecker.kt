/*
 * A single-method predicate on a device identifier, so a lambda can implement it.
 */
package com.belrorel.pad.ble.discovery

import app.device.DeviceIdentifier

fun interface ConnectionChecker {
    fun matches(identifier: DeviceIdentifier): Boolean
}
