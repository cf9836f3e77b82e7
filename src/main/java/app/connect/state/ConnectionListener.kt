package app.connect.state

import app.connect.failure.DiscoveryFailure

interface ConnectionListener {
    /**
     * A null reason is allowed, so a reason may be absent on any change.
     */
    fun onStateChanged(connected: Boolean, reason: DiscoveryFailure?)
}
