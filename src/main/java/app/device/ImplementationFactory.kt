package app.device

import logging.Logger
import logging.LoggerFactory
import kotlin.reflect.KClass

/**
 * A mechanism for creating new implementations on an ongoing basis as
 * the nature of the targeted discoveries changes.
 */
abstract class ImplementationFactory(val supportedType: KClass<out Discovery>) {

    /**
     * Receives implementations this factory creates or drops as discoveries change.
     */
    interface ImplementationListener {
        fun onImplementationsRemoved(implementations: Array<Implementation>)
        fun onImplementationsAdded(implementations: Array<Implementation>)
    }

    var listener: ImplementationListener? = null
    var logger: Logger = LoggerFactory.instance.logger

    /**
     * Indicates whether this [ImplementationFactory] desires to handle the
     * given [discovery]
     */
    abstract fun acceptsMade(discovery: Discovery): Boolean


    /**
     * Whether this factory wants to handle the loss of the given discovery.
     */
    abstract fun acceptsLost(discovery: Discovery): Boolean

    /**
     * Whether this factory wants to handle an update to the given discovery.
     */
    abstract fun acceptsUpdated(discovery: Discovery): Boolean

    /**
     * Does nothing while no listener is set.
     */
    fun notifyAdded(implementations: Array<Implementation>) {
        listener?.onImplementationsAdded(implementations)
    }

    fun notifyRemoved(implementations: Array<Implementation>) {
        listener?.onImplementationsRemoved(implementations)
    }

    override fun toString() = "${this::class} supporting: $supportedType"
}
