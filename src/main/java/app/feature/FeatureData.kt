package app.feature

/**
 * Data feature.
 */

interface FeatureData : FeatureHolder {

    /**
     * Gets the data.
     *
     * @return the data
     */
    fun getData(): ByteArray?

    /**
     * Gets the label.
     *
     * @return the label
     */
    fun getLabel(): String?
}
