/*
 * Pluggable handler for duplex mock-server bodies; the static instance stays null until something
 * assigns it.
 */
package app.websocket

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.internal.duplex.DuplexResponseBody

abstract class DuplexHandler {
    abstract fun handle(serverRequest: MockResponse, duplexRequest: DuplexResponseBody)

    companion object {
        @JvmField
        var instance: DuplexHandler? = null
    }
}
