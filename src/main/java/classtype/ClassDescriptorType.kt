/*
 * Wraps a class descriptor so that it serves as both a this-class receiver and an implicit
 * receiver. The receiver type is always the descriptor's default type. Equality, hashing and text
 * output depend only on the wrapped descriptor.
 */
package classtype

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ThisClassReceiver
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassDescriptorType(
    classDescriptor: ClassDescriptor,
    original: ClassDescriptorType?
) : ThisClassReceiver, ImplicitReceiver {

    private val original: ClassDescriptorType

    private val descriptor: ClassDescriptor

    init {
        // A null original makes the instance its own original, so this field is never null.
        this.original = original ?: this
        this.descriptor = classDescriptor
    }

    override fun getClassDescriptor(): ClassDescriptor {
        return descriptor
    }

    override fun getType(): SimpleType {
        return descriptor.defaultType
    }

    /**
     * The original field is ignored here, so any two instances wrapping equal descriptors are
     * equal. A non-ClassDescriptorType argument compares the non-null descriptor with null, which
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        return descriptor == (other as? ClassDescriptorType)?.descriptor
    }

    override fun hashCode(): Int {
        return descriptor.hashCode()
    }

    /**
     * For example, this gives "Class{T}", where T is the descriptor's default type.
     */
    override fun toString(): String {
        return "Class{${getType()}}"
    }

}
