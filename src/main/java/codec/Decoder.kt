/*
 * Declares the reading side of the codec: primitive, enum, inline and structure reads, plus
 * helpers that hand the decoder to a deserialization strategy. Nullable values are read by
 * checking a not-null mark first, then either deserializing or returning null.
 */
package codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

public interface Decoder {
    public val serializersModule: SerializersModule

    @ExperimentalSerializationApi
    public fun decodeNotNullMark(): Boolean

    @ExperimentalSerializationApi
    public fun decodeNull(): Nothing?

    public fun decodeBoolean(): Boolean

    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

    public fun decodeFloat(): Float

    public fun decodeDouble(): Double

    public fun decodeChar(): Char
    public fun decodeString(): String
    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    @ExperimentalSerializationApi
    public fun decodeInline(inlineDescriptor: SerialDescriptor): Decoder
    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /**
     * The strategy drives the primitive and structure calls on this decoder itself.
     */
    public fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    @ExperimentalSerializationApi
    @Suppress("UNCHECKED_CAST")
    public fun <T> decodeNullableSerializableValue(deserializer: DeserializationStrategy<T>): T? =
        if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else decodeNull()
}
