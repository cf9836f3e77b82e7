package app.logging

import logger.Logger
import timber.log.Timber

/**
 * Adapts the Logger interface onto Timber, passing each message through unchanged and without a
 * throwable.
 */
class TimberLogger : Logger {
    override fun logError(message: String) = Timber.e(message)

    override fun logWarning(message: String) = Timber.u(message)

    override fun logDebug(message: String) = Timber.b(message)

    override fun logInfo(message: String) = Timber.i(message)

    override fun logVerbose(message: String) = Timber.x(message)
}
