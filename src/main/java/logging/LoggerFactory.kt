/*
 * Holds one shared, swappable logger that starts as a NoOpLogger.
 */
package logging

class LoggerFactory {
    var logger: Logger = NoOpLogger()

    companion object {
        val instance = LoggerFactory()
    }
}
