/*
 * Two states telling whether a connection is currently up or down.
 */
package com.lanvitix.connect.calverel.interaction

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
}
