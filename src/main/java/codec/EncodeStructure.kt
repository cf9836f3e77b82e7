package codec

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Provides a convenient DSL for manually implementing serialization of the classes by
 * using [Encoder] and [CompositeEncoder] encoders.
 */
public inline fun Encoder.encodeStructure(
    descriptor: SerialDescriptor,
    block: CompositeEncoder.() -> Unit,
) {
    // endStructure is called with the same descriptor only after block finishes normally.
    val composite = beginStructure(descriptor)
    composite.block()
    composite.endStructure(descriptor)
}
