package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * Returns the union of the given collections. If [collection1] is a [LinkedHashSet],
 * the elements of [collection] are added to it in place; otherwise a new [LinkedHashSet] is created.
 */
public fun <T> union(collection1: Collection<T>? , collection: Collection<T>): Collection<T>? {
    // An empty addition returns collection1 unchanged, even when it is null, so the result is null
    // only when collection1 is null and collection is empty.
    if (collection.isEmpty()) return collection1
    else if (collection1 == null) return collection
    else if (collection1 is LinkedHashSet<T>) {
        // A LinkedHashSet argument is mutated and returned, so the caller sees the added elements
        // in its own set.
        collection1.addAll(collection)
        return collection1
    } else {
        val result = LinkedHashSet(collection1)
        result.addAll(collection)
        return result
    }
}

/**
 * Null scopes and the MemberScope.Empty.INSTANCE instance, matched by identity, are dropped.
 */
public inline fun nonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result =  SmartList<MemberScope>()
    for (scope in scopes) {
        if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
            result.add(scope)
        }
    }
    return result
}
