/*
 * Adapts the Logger interface to Timber, forwarding each level to the matching Timber call so that
 * planted trees, such as a FileLogTree, receive it.
 */
package app.logging

import logging.Logger
import timber.log.Timber

class TimberLogger : Logger {
    override fun error(message: String) = Timber.e(message)

    override fun warning(message: String) = Timber.w(message)

    override fun debug(message: String) = Timber.d(message)

    override fun info(message: String) = Timber.i(message)

    override fun verbose(message: String) = Timber.v(message)
}
