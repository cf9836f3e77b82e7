/*
 * A WifiStateHandler that always reports Wi-Fi as enabled and tells each new listener at once that
 * a network is available.
 */
package network

internal class AlwaysConnectedMonitor : WifiStateHandler {

    override fun addListener(listener: WifiStateListener) {
        listener.onNetworkAvailable(true)
    }

    override fun removeListener(listener: WifiStateListener) {
        // no op
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
