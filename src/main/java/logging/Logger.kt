/*
 * Five-level logging contract implemented by AndroidLogger and NoOpLogger.
 */
package logging

interface Logger {
    fun error(message: String)
    fun verbose(message: String)
    fun debug(message: String)
    fun info(message: String)
    fun warning(message: String)
}
