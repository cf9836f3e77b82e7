package brareria

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.types.k0_2

class BrareRiaStorage(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {

    /**
     * Cache keyed by class descriptor, obtained from the storage manager instead of being built
     * directly.
     */
    private val cache: b_2<ClassDescriptor, k0_2> = storageManager.b()


}
