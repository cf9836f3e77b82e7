package app.feature

import app.connect.callback.FeatureCallback

/**
 * Kotlin extension functions.
 */


inline fun <reified T : FeatureHolder> FeatureHolder.hasFeature(): Boolean {
    // The reified type argument is passed as its KClass, so callers write hasFeature<X>() without
    // naming the class.
    return hasFeature(T::class)
}


/**
 * A null listener is passed to setFeature as null rather than wrapped in a FeatureCallback.
 */
inline fun <reified T : FeatureHolder> FeatureHolder.setFeatureListener(noinline listener: ((T) -> Unit)? = null) {
    return setFeature(T::class, listener?.let { FeatureCallback(it) })
}
