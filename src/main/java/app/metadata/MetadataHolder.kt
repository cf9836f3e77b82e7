/*
 * Process-wide singleton exposing a shared lock object and the Class of Kotlin's Metadata
 * annotation, both fixed at initialization.
 */
package app.metadata

object MetadataHolder {
    private val metadataClass: Class<kotlin.Metadata> = kotlin.Metadata::class.java

    private val lock: Any = Any()

    @JvmStatic
    fun lock(): Any {
        return lock
    }

    @JvmStatic
    fun metadataClass(): Class<*> {
        return metadataClass
    }
}
