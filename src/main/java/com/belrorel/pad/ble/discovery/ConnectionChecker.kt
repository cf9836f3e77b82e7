package com.belrorel.pad.ble.discovery

import device.DeviceIdentifier

/**
 * A single-method interface, so it can be written as a lambda.
 */
internal fun interface ConnectionChecker {
    fun matches(identifier: DeviceIdentifier): Boolean
}
