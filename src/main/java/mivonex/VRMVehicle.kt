/*
 * Immutable value with four strings, compared and copied by content.
 */
package mivonex

data class VRMVehicle(
    val mid: String,
    val manufacturer: String,
    val model: String,
    val subbody: String
)
