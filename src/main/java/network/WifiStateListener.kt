/*
 * Callbacks for Wi-Fi and network changes. Both default to doing nothing, so implementers override
 * only what they need.
 */
package network

public interface WifiStateListener {
    public fun onWifiStateChanged(enabled: Boolean) {}
    public fun onNetworkAvailable(available: Boolean) {}
}
