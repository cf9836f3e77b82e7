package classtype

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.k0_2

open class ClassDescriptorType(
    final override val classDescriptor: ClassDescriptor,
    original: ClassDescriptorType?
) : ClassReceiver, ImplicitReceiver {

    private val original: ClassDescriptorType

    private val descriptor: ClassDescriptor

    init {
        // When no original is given, the instance is its own original.
        this.original = original ?: this
        this.descriptor = classDescriptor
    }

    override fun getType(): k0_2 {
        return classDescriptor.defaultType
    }

    /**
     * Equality and hash depend only on the class descriptor, so instances with different originals
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${getType()}}"
    }

}
