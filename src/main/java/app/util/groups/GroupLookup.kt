/*
 * Looks up a regex match group by name, throwing where the collection cannot resolve named groups.
 */
package app.util.groups

import kotlin.SinceKotlin

@SinceKotlin("1.2")
fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? {
    if (this !is MatchNamedGroupCollection) {
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }
    return this.get(name)
}
