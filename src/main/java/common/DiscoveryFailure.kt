package common

/**
 * Why discovery, a connection or a GATT operation failed: a GATT status, or one of the local codes
 * (GattOperation.ERROR_*, BluetoothStateMonitor.STATUS_*), with an optional message.
 */
data class DiscoveryFailure(val status: Int, val message: String? = null)
