/*
 * Predicate that decides whether a given discovery result is accepted.
 */
package app.connect.state

import app.device.Discovery

interface DiscoveryFilter {
    fun accept(discovery: Discovery): Boolean
}
