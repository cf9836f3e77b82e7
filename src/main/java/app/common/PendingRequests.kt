/*
 * Holds callbacks keyed by feature class until resolve is called for that class, then hands each
 * one the implementation.
 */
package app.common

import app.connect.callback.FeatureCallback
import app.feature.FeatureHolder
import kotlin.reflect.KClass

/**
 * Callbacks waiting for a feature to become ready, kept per feature until it is.
 */
class PendingRequests {
    private val requests = mutableMapOf<KClass<out FeatureHolder>, MutableList<FeatureCallback<*>>>()

    fun <T : FeatureHolder> add(feature: KClass<T>, callback: FeatureCallback<T>) {
        // The list for a class is made on first use, and duplicates are kept: a callback added
        // twice is called twice.
        requests.getOrPut(feature) { mutableListOf() }.add(callback)
    }

    /**
     * Hands the ready feature to every callback waiting for it, once; they are dropped afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : FeatureHolder> resolve(implementation: T, feature: KClass<T>) {
        // The list is removed before any callback runs, so a callback that calls add for the same
        // feature starts a fresh list that waits for a later resolve. With nothing waiting,
        // resolve does nothing.
        val callbacks = requests.remove(feature) ?: return
        callbacks.forEach { (it as FeatureCallback<T>).onReady(implementation) }
    }
}
