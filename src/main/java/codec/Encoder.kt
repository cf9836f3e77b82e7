/*
 * Declares the writing side of the codec, mirroring the decoder: primitive, enum, inline and
 * structure writes, plus helpers that pass the encoder to a serialization strategy. Nullable
 * values get a null or a not-null mark ahead of the value, matching the order the decoder reads
 * them.
 */
package codec

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

public interface Encoder {
    public val serializersModule: SerializersModule

    @ExperimentalSerializationApi
    public fun encodeNotNullMark() {}

    @ExperimentalSerializationApi
    public fun encodeNull()

    public fun encodeBoolean(value: Boolean)

    public fun encodeByte(value: Byte)

    public fun encodeShort(value: Short)

    public fun encodeChar(value: Char)

    public fun encodeInt(value: Int)

    public fun encodeLong(value: Long)

    public fun encodeFloat(value: Float)
    public fun encodeDouble(value: Double)

    public fun encodeString(value: String)
    public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    @ExperimentalSerializationApi
    public fun encodeInline(inlineDescriptor: SerialDescriptor): Encoder

    /**
     * By default a collection is written as an ordinary structure, and collectionSize is dropped
     * unless a format overrides this.
     */
    public fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)
    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    public fun <T> encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T) {
        serializer.serialize(this, value)
    }

    @ExperimentalSerializationApi
    @Suppress("UNCHECKED_CAST")
    public fun <T> encodeNullableSerializableValue(serializer: SerializationStrategy<in T>, value: T?) {
        // A nullable descriptor means the strategy writes null itself, so no mark is written.
        // Otherwise null becomes encodeNull, and a present value is preceded by encodeNotNullMark.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        } else if (value == null) {
            encodeNull()
        } else {
            encodeNotNullMark()
            encodeSerializableValue(serializer, value)
        }
    }
}
