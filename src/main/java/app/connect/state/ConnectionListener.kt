/*
 * Callback that receives a connection's connected flag and an optional discovery failure reason.
 */
package app.connect.state

import common.DiscoveryFailure

fun interface ConnectionListener {
    fun onStateChanged(connected: Boolean, reason: DiscoveryFailure?)
}
