/*
 * Base for components that find Discovery objects, forwarding each find, update and loss, plus
 * state changes, to one optional listener. Subclasses implement start and stop, then report
 * through discoveryMade, discoveryUpdated, discoveryLost and changeState, which log and forward.
 * Without a listener, the three discovery reports log an error, while a state change is still
 * applied and logs no error.
 */
package app.device

import common.DiscoveryFailure
import logging.LoggerFactory

abstract class Discoverer {
    enum class State {
        STOPPED,
        STARTED,
        ERROR
    }

    interface DiscoveryListener {
        fun onStateChanged(discoverer: Discoverer, newState: State)
        fun onDiscoveryUpdated(discovery: Discovery)
        fun onDiscoveryMade(discovery: Discovery)
        fun onDiscoveryLost(discovery: Discovery)
    }

    var listener: DiscoveryListener? = null
    var error: DiscoveryFailure? = null
        private set
    var state: State = State.STOPPED
        private set

    val logger = LoggerFactory.instance.logger

    abstract fun start()
    abstract fun stop()

    fun discoveryLost(discovery: Discovery) {
        logger.debug("$discovery lost by $this")
        listener?.onDiscoveryLost(discovery) ?: logger.error("No discovery listener to handle discovery lost for $this")
    }

    fun discoveryMade(discovery: Discovery) {
        logger.debug("$discovery made by $this")
        listener?.onDiscoveryMade(discovery) ?: logger.error("No discovery listener to handle discovery made for $this")
    }

    fun discoveryUpdated(discovery: Discovery) {
        logger.info("$discovery updated by $this")
        listener?.onDiscoveryUpdated(discovery)
            ?: logger.error("No discovery listener to handle discovery updated for $this")
    }

    fun changeState(newState: State, failure: DiscoveryFailure? = null) {
        // The failure is replaced on every call, so moving to a new state without one clears any
        // earlier error.
        error = failure
        logger.debug("Discovery state changing from $state to $newState, with error: $error, for $this")
        state = newState
        listener?.onStateChanged(this, newState)
    }
}
