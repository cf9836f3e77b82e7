/*
 * Holds one Bluetooth UUID constant, stored as a string for callers to parse.
 */
package ble.uuid

object BleUuids {
    const val clientConfigUuid = "00002902-0000-1000-8000-00805f9b34fb"
}
