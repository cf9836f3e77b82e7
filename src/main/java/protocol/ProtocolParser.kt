/*
 * A mismatch shows only as a null result, so callers check for null in both directions.
 */
package protocol

/**
 * Turns a characteristic's bytes into messages of type T and messages back into bytes; null where
 * the bytes or the message don't fit the protocol.
 */
interface ProtocolParser<T> {
    fun parse(data: ByteArray): T?

    fun pack(message: T): ByteArray?
}
