/*
 * Logs an uncaught exception through Timber first, then passes it to the default handler that
 * existed when this instance was constructed, or stops if there was none.
 */
package app.logging

import timber.log.Timber

class UncaughtLogHandler : Thread.UncaughtExceptionHandler {
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, ex: Throwable) {
        Timber.e(ex, "Unhandled exception occurred")
        defaultHandler?.uncaughtException(t, ex)
    }
}
