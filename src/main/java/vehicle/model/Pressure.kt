/*
 * Pairs a pressure in psi and in bar, either of which may be missing.
 */
package vehicle.model

data class Pressure(val psi: Float?, val bar: Float?)
