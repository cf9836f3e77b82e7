/*
 * Lets callers subscribe to Wi-Fi and network changes and query whether Wi-Fi is enabled.
 */
package network

interface WifiStateHandler {
    fun addListener(listener: WifiStateListener)
    fun removeListener(listener: WifiStateListener)
    fun isEnabled(): Boolean
}
