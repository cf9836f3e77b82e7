/*
 * Connection lifecycle stages, including the transitional connecting and disconnecting states.
 */
package app.connect.state

enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED
}
