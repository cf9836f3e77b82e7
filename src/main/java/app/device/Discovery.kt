/*
 * Describes something a Discoverer found, linked to the Discoverer that reported it.
 */
package app.device

interface Discovery {
    val discoverer: Discoverer
    val description: String
}
