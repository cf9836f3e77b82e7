/*
 * Groups the implementations found for one device under a DeviceIdentifier, filed by each feature
 * class they support. addImplementation files an implementation under every supported feature,
 * keeps each list in descending priority and links it back through state; removeImplementation
 * reverses both. findImplementation serves the best implementation for a feature, and the device
 * stays active while any list is non-empty or a retained or expecting-loss flag is set.
 */
package app.device

import app.feature.FeatureHolder
import logging.LoggerFactory
import kotlin.reflect.KClass

class Device(
    deviceIdentifier: DeviceIdentifier,
    private val implementations: MutableMap<KClass<out FeatureHolder>, MutableList<Implementation>> = mutableMapOf()
) {
    /**
     * Replaced by addImplementation when an incoming identifier is unequal; equals and hashCode
     * follow it.
     */
    var identifier: DeviceIdentifier = deviceIdentifier

    private val logger = LoggerFactory.instance.logger

    private var retained: Boolean = false
    /**
     * Set by markExpectingLoss and cleared by the next addImplementation; while set, isActive
     * stays true even with no implementations.
     */
    private var expectingLoss: Boolean = false

    /**
     * Lookups also insert an empty list for a feature never seen, so queries grow the map and
     * toString's count includes such empty entries.
     */
    private fun getOrCreateImplementations(feature: KClass<out FeatureHolder>) =
        implementations[feature] ?: mutableListOf<Implementation>().also {
            implementations[feature] = it
        }

    private fun updateIdentifier(newIdentifier: DeviceIdentifier) {
        logger.debug("Device updating identifier from $identifier to $newIdentifier")
        identifier = newIdentifier
        for (featureImplementations in implementations.values) {
            for (implementation in featureImplementations) {
                implementation.identifier = identifier
            }
        }
    }

    fun addImplementation(implementation: Implementation) {
        logger.debug("Adding implementation for features ${implementation.getSupportedFeatures().contentToString()} to $identifier")
        expectingLoss = false
        val other = implementation.identifier
        // Done before filing so the already stored implementations receive the new identifier; the
        // incoming one already holds it.
        if (identifier != other) {
            updateIdentifier(other)
        }
        for (feature in implementation.getSupportedFeatures()) {
            val featureImplementations = getOrCreateImplementations(feature)
            if (featureImplementations.contains(implementation)) {
                continue
            }
            featureImplementations.add(implementation)
            if (featureImplementations.size > 1) {
                featureImplementations.sortWith(FeatureComparator(feature))
            }
        }
        implementation.state = this
    }

    fun markExpectingLoss() {
        logger.debug("Device expecting loss of features")
        expectingLoss = true
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : FeatureHolder> findImplementation(feature: KClass<T>): T? {
        // Walks the list in priority order and returns the first implementation whose asFeature
        // gives non-null for the feature; an unknown feature gets an empty list and yields null.
        val activeImplementations = getOrCreateImplementations(feature)
        if (activeImplementations.isEmpty()) {
            return null
        }
        // First look for any that returns non-null object
        return activeImplementations.firstOrNull { it.asFeature(feature) != null } as? T
    }

    override fun equals(other: Any?): Boolean = this === other || (other is Device && identifier == other.identifier)

    fun hasImplementations(): Boolean = implementations.values.firstOrNull { it.isNotEmpty() } != null

    fun hasImplementationsFor(feature: KClass<out FeatureHolder>): Boolean =
        getOrCreateImplementations(feature).isNotEmpty()

    fun isActive(): Boolean {
        if (hasImplementations()) {
            return true
        }
        if (isRetainedOrExpectingLoss()) {
            logger.debug("Device is active without implementations retained=$retained, expectingLoss=$expectingLoss")
            return true
        }
        return false
    }

    override fun hashCode(): Int = identifier.hashCode()

    fun isRetainedOrExpectingLoss(): Boolean = retained || expectingLoss

    fun removeImplementation(implementation: Implementation) {
        logger.debug("Removing implementation for features ${implementation.getSupportedFeatures().contentToString()} to $identifier")
        for (feature in implementation.getSupportedFeatures()) {
            // Emptied lists stay in the map; hasImplementations checks for any non-empty list
            // rather than any entry.
            getOrCreateImplementations(feature).remove(implementation)
        }
        implementation.state = null
    }

    fun setRetained(retain: Boolean) {
        logger.debug("Device retain set to $retain")
        retained = retain
    }

    /**
     * Compares implementations based custom priority of the given feature
     */
    private class FeatureComparator(private val feature: KClass<out FeatureHolder>) : Comparator<Implementation> {

        /**
         * Arguments are swapped, so higher priority sorts first: priorities 1 and 5 order as 5, 1.
         */
        override fun compare(device1: Implementation, device2: Implementation): Int =
            compareValues(device2.getPriority(feature), device1.getPriority(feature))
    }

    override fun toString(): String = "$identifier has ${implementations.size} implementations"
}
