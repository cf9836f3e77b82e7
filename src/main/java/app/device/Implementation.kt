/*
 * Base for a device-side object that implements feature interfaces itself and hands itself out as
 * them. setFeature drops classes not returned by getSupportedFeatures. If hasFeature reports the
 * feature as loaded, it answers at once; otherwise it queues the callback in pendingRequests and
 * calls loadFeature. Subclasses call raiseFeatureReady for that class when loading finishes, which
 * casts this object and releases the queued callbacks.
 */
package app.device

import app.common.PendingRequests
import app.connect.callback.FeatureCallback
import app.feature.FeatureHolder
import logging.Logger
import logging.LoggerFactory
import kotlin.reflect.KClass

abstract class Implementation(
    var identifier: DeviceIdentifier,
    private val priorities: MutableMap<KClass<out FeatureHolder>, Priority> = HashMap()
) : FeatureHolder {
    var state: Device? = null
    var logger: Logger = LoggerFactory.instance.logger
    /**
     * Owned by this instance: filled by setFeature and drained only by raiseFeatureReady.
     */
    private val pendingRequests = PendingRequests()

    /**
     * setFeature compares the requested class with this array by equality, so a feature must
     * appear here as that exact class.
     */
    abstract fun getSupportedFeatures(): Array<KClass<out FeatureHolder>>

    /**
     * Features without an explicit priority default to 50, the same as MEDIUM.
     */
    fun getPriority(feature: KClass<out FeatureHolder>) = priorities[feature]?.level ?: 50

    /**
     * Completes waiting callbacks for this feature; if this object is not an instance of it, they
     * stay pending.
     */
    fun <T : FeatureHolder> raiseFeatureReady(feature: KClass<T>) {
        logger.debug("$this raising feature ready")
        val implementation = asFeature(feature)
        if (implementation == null) {
            logger.error("No implementation found of $feature in $identifier")
            return
        }
        pendingRequests.resolve(implementation, feature)
    }

    /**
     * Callbacks queued for a feature are released only when raiseFeatureReady is later called with
     * the same class.
     */
    abstract fun loadFeature(feature: KClass<out FeatureHolder>)

    /**
     * A feature not listed in supportedFeatures is ignored, so the callback is never called.
     */
    override fun <T : FeatureHolder> setFeature(feature: KClass<T>, callback: FeatureCallback<T>?) {
        if (!getSupportedFeatures().contains(feature)) {
            this.logger.warning("$this ignoring prepare call for unsupported feature")
            return
        }

        // If this object cannot be cast to the feature, nothing is loaded and the callback is not
        // kept.
        callback?.apply {
            // This return leaves setFeature itself, not just the apply block, because apply takes
            // an inline lambda.
            val asFeature = asFeature(feature) ?: return
            // Already loaded: answer at once without queuing or reloading.
            if (this@Implementation.hasFeature(feature)) {
                this.onReady(asFeature)
                return
            }

            // The callback is queued before loadFeature runs, so a load that finishes
            // synchronously and calls raiseFeatureReady still finds it.
            this@Implementation.pendingRequests.add(feature, this)
        }

        // Runs on every supported request, including those without a callback.
        loadFeature(feature)
    }

    /**
     * Returns this object as the feature type, or null (logged) when it does not implement it.
     */
    fun <T : FeatureHolder> asFeature(feature: KClass<T>): T? {
        // isInstance accepts any subtype, so a subclass that implements the feature interface
        // counts as that feature.
        val cast = if (feature.isInstance(this)) this else null
        if (cast == null) {
            logger.error("$this cannot be cast to $feature")
        }
        @Suppress("UNCHECKED_CAST")
        return cast as T?
    }

    override fun toString() = "${this::class} with identifier: $identifier"

    /**
     * Higher level means higher priority.
     */
    enum class Priority(val level: Int) {
        LOW(10),
        MEDIUM(50),
        HIGH(100);
    }
}
