/*
 * Implements the Kotlin reflection SAM conversion resolver interface. Each instance holds a cache,
 * created from the given storage manager, that maps class descriptors to simple types and can
 * store null results.
 */
package brareria

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class BrareRiaStorage(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {

    /**
     * Created once per instance. A nullable-value cache can record that a descriptor maps to no
     * type, which is different from the descriptor never having been looked up.
     */
    private val cache: CacheWithNullableValues<ClassDescriptor, SimpleType> = storageManager.createCacheWithNullableValues()


}
