package app.websocket

import okhttp3.mockwebserver.b_2
import okhttp3.mockwebserver.internal.duplex.a_2

abstract class DuplexHandler {
    /**
     * Implementations receive both request objects together; this type never inspects them itself.
     */
    abstract fun handle(serverRequest: b_2, duplexRequest: a_2)

    companion object {
        // Mutable static slot, null until something assigns a handler.
        @JvmField
        var instance: DuplexHandler? = null
    }
}
