/*
 * Turns a tyre's laden or unladen target pressure into display text in the chosen unit, either
 * from a saved Tyre or from a TyrePressureData entry for one wheel position. The Tyre variants
 * return null when the stored value is null. The position variants read front or rear values only,
 * so the left and right wheels on an axle always show the same text.
 */
package com.lanvitix.connect.tyreinflator.control.tyresettings

import com.lanvitix.connect.addvehicle.api.responses.TyrePressureData
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import app.tyre.PressureUnit

object PressureTextFormatter {
    /**
     * PSI and BAR read their own field; any other unit, KPA included, falls back to the PSI value.
     */
    fun getLadenPressure(pressureUnits: PressureUnit, tyre: Tyre): String? {
        val pressure = when (pressureUnits) {
            PressureUnit.PSI -> tyre.ladenPressurePsi
            PressureUnit.BAR -> tyre.ladenPressureBar
            else -> tyre.ladenPressurePsi
        }
        return pressure?.toString()
    }

    fun getLadenPressureForPosition(
        pressureUnits: PressureUnit,
        tyrePosition: TyrePosition,
        tyrePressureData: TyrePressureData
    ): String {
        // There is no else branch, so this when must cover every TyrePosition; adding a position
        // stops the build until it is mapped here.
        return when (tyrePosition) {
            TyrePosition.FRONT_RIGHT,
            TyrePosition.FRONT_LEFT -> when (pressureUnits) {
                // Only BAR selects bar text; PSI and KPA both get the PSI string.
                PressureUnit.BAR -> tyrePressureData.frontLadenBar
                else -> tyrePressureData.frontLadenPsi
            }
            TyrePosition.REAR_LEFT,
            TyrePosition.REAR_RIGHT -> when (pressureUnits) {
                PressureUnit.BAR -> tyrePressureData.rearLadenBar
                else -> tyrePressureData.rearLadenPsi
            }
        }
    }

    fun getUnladenPressure(pressureUnits: PressureUnit, tyre: Tyre): String? {
        val pressure = when (pressureUnits) {
            PressureUnit.PSI -> tyre.unladenPressurePsi
            PressureUnit.BAR -> tyre.unladenPressureBar
            else -> tyre.unladenPressurePsi
        }
        return pressure?.toString()
    }

    fun getUnladenPressureForPosition(
        pressureUnits: PressureUnit,
        tyrePosition: TyrePosition,
        tyrePressureData: TyrePressureData
    ): String {
        return when (tyrePosition) {
            TyrePosition.FRONT_RIGHT,
            TyrePosition.FRONT_LEFT -> when (pressureUnits) {
                // Unladen pressure comes from the "Normal" fields of TyrePressureData, as laden
                // comes from the "Laden" ones.
                PressureUnit.BAR -> tyrePressureData.frontNormalBar
                else -> tyrePressureData.frontNormalPsi
            }
            TyrePosition.REAR_LEFT,
            TyrePosition.REAR_RIGHT -> when (pressureUnits) {
                PressureUnit.BAR -> tyrePressureData.rearNormalBar
                else -> tyrePressureData.rearNormalPsi
            }
        }
    }
}
