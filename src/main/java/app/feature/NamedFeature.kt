package app.feature

/**
 * Named feature.
 */

interface NamedFeature : FeatureHolder {

    /**
     * Gets the feature name.
     *
     * @return the name
     */
    fun getName(): String?

    /**
     * Gets the feature version.
     *
     * @return the version
     */
    fun getVersion(): Int
}
