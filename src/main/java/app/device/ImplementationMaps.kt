/*
 * Helpers over a map from Discovery subtype to that type's implementation factories.
 */
package app.device

import kotlin.reflect.KClass

internal fun getOrCreateFactories(
    factories: MutableMap<KClass<out Discovery>, MutableList<ImplementationFactory>>,
    discoveryType: KClass<out Discovery>
): MutableList<ImplementationFactory> {
    // A missing type gets an empty list inserted, so callers can add factories straight into the
    // returned list.
    if (!factories.containsKey(discoveryType)) {
        factories[discoveryType] = mutableListOf()
    }
    return factories[discoveryType]
        ?: throw IllegalArgumentException(
            "Error retrieving list of $discoveryType implementation factories from " +
                    factories
        )
}

internal fun findFactories(
    factories: Map<KClass<out Discovery>, MutableList<ImplementationFactory>>,
    discovery: Discovery
): Array<ImplementationFactory>? {
    // The first key type the discovery is an instance of wins; with no match the result is null.
    val type = factories.entries.find { it.key.isInstance(discovery) }
    return type?.value?.toTypedArray()
}
