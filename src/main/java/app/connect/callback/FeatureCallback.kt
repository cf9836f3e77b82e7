/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package app.connect.callback

/**
 * Told once the feature it waits for is ready to use.
 */
fun interface FeatureCallback<T> {
    fun onReady(feature: T)
}
