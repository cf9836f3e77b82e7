/*
 * Wraps a block between beginStructure and endStructure on one composite decoder and returns the
 * block's value.
 */
package codec

import kotlinx.serialization.descriptors.SerialDescriptor

private const val MIGRATION_NOTICE =
    "Please migrate to decodeElement method which accepts old value.Feel free to ignore it if your format does not support updates."

public inline fun <T> Decoder.decodeStructure(
    descriptor: SerialDescriptor,
    block: CompositeDecoder.() -> T,
): T {
    val decoder = beginStructure(descriptor)
    // endStructure runs only after the block returns normally, so an exception from the block
    // skips it.
    return decoder.block().also { decoder.endStructure(descriptor) }
}
