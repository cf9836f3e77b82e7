package app.feature

import common.DiscoveryFailure
import app.connect.state.ConnectionState

/**
 * Session related interface.
 */

interface FeatureSession : FeatureHolder {

    /**
     * Checks if enabled.
     *
     * @return `true`, if successful
     */
    fun isEnabled(): Boolean

    /**
     * Adds the state listener.
     *
     * @param listener
     */
    fun addListener(listener: (ConnectionState, DiscoveryFailure?) -> Unit)

    /**
     * Removes the state listener.
     *
     * @param listener
     */
    fun removeListener(listener: (ConnectionState, DiscoveryFailure?) -> Unit)


    /**
     * Get session information.
     */
    fun getSession(): ConnectionState
}
