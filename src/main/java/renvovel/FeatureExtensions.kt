/*
 * Looks up feature implementations on a Device by class, then either reads a name or registers a
 * typed callback.
 */
package renvovel

import app.device.Device
import app.connect.callback.FeatureCallback
import app.feature.FeatureHolder
import app.feature.NamedFeature

fun Device.getFeatureName(): String? = (findImplementation(NamedFeature::class) as NamedFeature?)?.getName()

/**
 * With no T implementation found, this registers nothing and returns null.
 */
inline fun <reified T : FeatureHolder> Device.observeFeature(noinline callback: (T) -> Unit): T? =
    findImplementation(T::class)?.also {
        it.setFeature(T::class, FeatureCallback { feature ->
            callback(feature as T)
        })
    } as T?
