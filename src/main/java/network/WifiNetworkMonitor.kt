/*
 * Passes network and Wi-Fi state changes from Android to any number of WifiStateListener
 * instances. A network callback reports availability and loss. A broadcast receiver reports
 * whether Wi-Fi is enabled. Both are registered with the system only when the listener list goes
 * from empty to one entry. They are unregistered when the last listener is removed, so system
 * registration follows the lifetime of the listener set. isEnabled does not use the callbacks and
 * reads the current state from WifiManager.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.wifi.WifiManager

public class WifiNetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val wifiManager: WifiManager,
    private val context: Context,
    private val wifiStateFilter: IntentFilter = IntentFilter(),
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
) : WifiStateHandler {
    private val listeners = mutableListOf<WifiStateListener>()

    init {
        // The action is added to whatever filter is passed in, so a caller-supplied filter also
        // receives Wi-Fi state broadcasts.
        wifiStateFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            listeners.forEach { listener ->
                listener.onNetworkAvailable(true)
            }
        }

        override fun onLost(network: Network) {
            listeners.forEach { listener ->
                listener.onNetworkAvailable(false)
            }
        }
    }

    private val wifiStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                // A missing extra defaults to -1. Every state other than WIFI_STATE_ENABLED,
                // including enabling and disabling, is reported to listeners as false.
                if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1) ==
                    WifiManager.WIFI_STATE_ENABLED
                ) {
                    listeners.forEach { listener ->
                        listener.onWifiStateChanged(true)
                    }
                } else {
                    listeners.forEach { listener ->
                        listener.onWifiStateChanged(false)
                    }
                }
            }
        }
    }

    private fun registerWifiReceiver() {
        // The receiver is registered on the application context, and unregisterWifiReceiver must
        // use that same context to unregister it.
        context.applicationContext.registerReceiver(wifiStateReceiver, wifiStateFilter)
    }

    private fun registerNetworkCallback() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun unregisterWifiReceiver() {
        context.applicationContext.unregisterReceiver(wifiStateReceiver)
    }

    private fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun addListener(listener: WifiStateListener) {
        // Registration happens only on the change from no listeners to one. Later additions reuse
        // the existing system registrations.
        if (listeners.isEmpty()) {
            listeners.add(listener)
            registerNetworkCallback()
            registerWifiReceiver()
        } else {
            // Duplicates are ignored, so a single removeListener call fully drops a listener.
            if (!listeners.contains(listener))
                listeners.add(listener)
        }
    }

    override fun removeListener(listener: WifiStateListener) {
        val removed = listeners.remove(listener)
        // Unregistering requires that the call really removed something. Removing an unknown
        // listener while the list is empty does not unregister a second time.
        if (removed && listeners.isEmpty()) {
            unregisterNetworkCallback()
            unregisterWifiReceiver()
        }
    }

    override fun isEnabled(): Boolean {
        return wifiManager.isWifiEnabled
    }
}
