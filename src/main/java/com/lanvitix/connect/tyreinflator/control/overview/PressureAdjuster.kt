/*
 * Steps a pressure up or down by one increment inside a bound, after first snapping it through
 * PressureConverter's rounding for the given unit.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import app.tyre.PressureUnit
import com.lanvitix.connect.tyreinflator.interaction.helpers.PressureConverter

object PressureAdjuster {

    /**
     * At or below minPressure the value is returned unchanged. The bound is checked only before
     * the step, not on its result.
     */
    fun decrementPressure(pressure: Float, minPressure: Float, pressureUnits: PressureUnit, incrementationStep: Float):
            Float =
            when {
                pressure > minPressure -> decrease(pressure, pressureUnits, incrementationStep)
                else -> pressure
            }

    fun incrementPressure(
        pressure: Float,
        maxPressure: Float,
        pressureUnits: PressureUnit,
        incrementationStep: Float
    ): Float =
        when {
            pressure < maxPressure -> PressureAdjuster.increase(pressure, pressureUnits, incrementationStep)
            else -> pressure
        }

    private fun decrease(currentValue: Float, pressureUnits: PressureUnit, incrementationStep: Float): Float {
        val roundedDown = PressureConverter.roundDown(currentValue, pressureUnits)
        // If roundDown leaves the value unchanged, a full step is taken and the difference goes
        // through roundToDisplay. Otherwise the roundDown result is returned without stepping.
        return when (roundedDown) {
            currentValue -> PressureConverter.roundToDisplay(currentValue - incrementationStep, pressureUnits)
            else -> roundedDown
        }
    }

    private fun increase(currentValue: Float, pressureUnits: PressureUnit, incrementationStep: Float): Float {
        val roundedUp = PressureConverter.roundUp(currentValue, pressureUnits)
        // This mirrors decrease: a value that roundUp changes is returned as rounded, and the step
        // is not added.
        return when (roundedUp) {
            currentValue -> PressureConverter.roundToDisplay(currentValue + incrementationStep, pressureUnits)
            else -> roundedUp
        }
    }


}
