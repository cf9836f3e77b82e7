/*
 * Converts by way of bar: a value is divided by its unit's per-bar factor and multiplied by the
 * target unit's. Rounding divides by the unit's step, rounds to a whole count and multiplies back.
 */
package com.lanvitix.connect.tyreinflator.interaction.helpers

import app.tyre.PressureUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.round

/**
 * Pressure units and the grid pressures are shown and adjusted on: half a psi, 0.05 bar, 1 kPa.
 */
object PressureConverter {
    private const val PSI_PER_BAR = 14.5038f
    private const val KPA_PER_BAR = 100f

    /**
     * The highest target the plus button raises a tyre to.
     */
    private const val REFERENCE_PSI = 50f

    fun convert(value: Float, from: PressureUnit, to: PressureUnit): Float =
        if (from == to) value else value / perBar(from) * perBar(to)

    /**
     * Ties round to even: 32.25 psi is 64.5 steps, rounded to 64, giving 32.0.
     */
    fun roundToDisplay(value: Float, units: PressureUnit): Float = round(value / step(units)) * step(units)

    /**
     * 32.2 psi is 64.4 steps: roundDown gives 32.0 and roundUp gives 32.5.
     */
    fun roundDown(value: Float, units: PressureUnit): Float = floor(value / step(units)) * step(units)

    fun roundUp(value: Float, units: PressureUnit): Float = ceil(value / step(units)) * step(units)

    /**
     * 50 psi stays 50; in bar, 3.447 becomes 3.45, and in kPa, 344.74 becomes 345.
     */
    fun referencePressure(units: PressureUnit): Float =
        roundToDisplay(convert(REFERENCE_PSI, PressureUnit.PSI, units), units)

    /**
     * A target below this can still be raised: the reference pressure.
     */
    fun minimumPressure(units: PressureUnit): Float = referencePressure(units)

    private fun perBar(units: PressureUnit) = when (units) {
        PressureUnit.BAR -> 1f
        PressureUnit.PSI -> PSI_PER_BAR
        PressureUnit.KPA -> KPA_PER_BAR
    }

    private fun step(units: PressureUnit) = when (units) {
        PressureUnit.PSI -> 0.5f
        PressureUnit.BAR -> 0.05f
        PressureUnit.KPA -> 1f
    }
}
