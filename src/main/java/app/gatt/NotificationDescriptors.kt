package app.gatt

import java.util.UUID

/**
 * UUID of the client characteristic configuration descriptor, written to turn on notifications.
 */
val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
