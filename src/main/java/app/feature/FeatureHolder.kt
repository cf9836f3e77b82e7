package app.feature

import app.connect.callback.FeatureCallback
import kotlin.reflect.KClass

/**
 * Features are looked up by KClass, and each feature type must itself implement FeatureHolder, as
 * both methods require.
 */
interface FeatureHolder {

    /**
     * Has feature.
     *
     * @param feature
     * @return `true`, if successful
     */
    fun <T : FeatureHolder> hasFeature(feature: KClass<T>): Boolean

    /**
     * Prepares the feature on this class.
     *
     * @param feature
     * @param listener
     */
    fun <T : FeatureHolder> setFeature(feature: KClass<T>, listener: FeatureCallback<T>? = null)
}
