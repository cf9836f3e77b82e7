/*
 * Holds the four tyre pressures in one unit, the selected tyre and each tyre's inflated flag, and
 * publishes them as two StateFlows. Pressures change an axle at a time. refresh lowers and
 * readjust raises both tyres on the selected tyre's axle through PressureAdjuster, skipping any
 * tyre whose partner on that axle is flagged inflated. The setters overwrite values instead. Every
 * change to pressures, unit or selection ends in emitUpdate, which republishes the selected tyre's
 * state, while inflation flags go out separately on tyresState.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import com.lanvitix.connect.extensions.exhaustive
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import com.lanvitix.connect.tyreinflator.interaction.helpers.PressureConverter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.tyre.PressureUnit

/**
 * The injectable constructor takes no arguments, so each instance keeps its own map, flags and
 * flows.
 */
class TyreInfo @Inject constructor() {
    // correction passed on when front or rear pressures are decremented
    private var correction: Float = 0f

    // pressure state of all tyres
    private val pressures: MutableMap<TyrePosition, Float> = mutableMapOf(
        TyrePosition.FRONT_LEFT to 0f,
        TyrePosition.FRONT_RIGHT to 0f,
        TyrePosition.REAR_LEFT to 0f,
        TyrePosition.REAR_RIGHT to 0f
    )

    // currently selected tyre position
    private var selectedPosition: TyrePosition = TyrePosition.FRONT_LEFT

    /**
     * Every stored pressure is in this unit. It only changes through setPressureUnits, which
     * converts the map first, so values and unit stay in step.
     */
    var pressureUnits: PressureUnit = PressureUnit.PSI
        private set

    /**
     * Starts at 0 PSI on FRONT_LEFT, matching the initial map, unit and selection, so the value is
     * consistent before the first emit.
     */
    private val _selectionState: MutableStateFlow<TyreSelectionState> = MutableStateFlow(
        TyreSelectionState(0f, PressureUnit.PSI, TyrePosition.FRONT_LEFT)
    )

    /**
     * Source of the tyresState value. The entries are mutated in place, and collectors receive
     * copies of them.
     */
    private val tyres = listOf(
        TyreInflationState(TyrePosition.FRONT_RIGHT, false),
        TyreInflationState(TyrePosition.FRONT_LEFT, false),
        TyreInflationState(TyrePosition.REAR_LEFT, false),
        TyreInflationState(TyrePosition.REAR_RIGHT, false)
    )

    /**
     * setInflationStatusForTyre emits a fresh copy of tyres each time, so a changed flag is not
     * suppressed by the StateFlow equality check.
     */
    private val _tyresState: MutableStateFlow<List<TyreInflationState>> =
        MutableStateFlow(tyres.map { it.copy() })

    val tyresState: StateFlow<List<TyreInflationState>>
        get() = _tyresState

    val selectionState: StateFlow<TyreSelectionState>
        get() = _selectionState

    /**
     * A per-unit factor handed to PressureAdjuster on every increment and decrement. It is
     * evaluated on each read, so it follows the current unit, for example 0.05 once the unit is
     * BAR.
     */
    private val pressureScale: Float
        get() = when (pressureUnits) {
            PressureUnit.KPA -> 1f
            PressureUnit.BAR -> 0.05f
            PressureUnit.PSI -> 0.5f
        }.exhaustive

    /**
     * Looked up on each read, so readjust uses the reference for the unit in force when it is
     * called.
     */
    private val referencePressure: Float
        get() = PressureConverter.referencePressure(pressureUnits)

    /**
     * Lowers each front tyre unless its partner across the axle is flagged inflated; the tyre's
     * own flag is not checked. Example: with only FRONT_RIGHT inflated, FRONT_LEFT is skipped and
     * FRONT_RIGHT is still lowered.
     */
    private fun scaleFrontPressures() {
        if (!isOppositeInflated(TyrePosition.FRONT_LEFT)) {
            // Inside apply, this is the stored Float, and the assignment replaces that map entry
            // with the adjusted value.
            pressures[TyrePosition.FRONT_LEFT]?.apply {
                pressures[TyrePosition.FRONT_LEFT] =
                    PressureAdjuster.decrementPressure(
                        this,
                        correction,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
        if (!isOppositeInflated(TyrePosition.FRONT_RIGHT)) {
            pressures[TyrePosition.FRONT_RIGHT]?.apply {
                pressures[TyrePosition.FRONT_RIGHT] =
                    PressureAdjuster.decrementPressure(
                        this,
                        correction,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
    }

    /**
     * The rear counterpart of scaleFrontPressures, with the same partner rule.
     */
    private fun scaleRearPressures() {
        if (!isOppositeInflated(TyrePosition.REAR_RIGHT)) {
            pressures[TyrePosition.REAR_RIGHT]?.apply {
                pressures[TyrePosition.REAR_RIGHT] =
                    PressureAdjuster.decrementPressure(
                        this,
                        correction,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
        if (!isOppositeInflated(TyrePosition.REAR_LEFT)) {
            pressures[TyrePosition.REAR_LEFT]?.apply {
                pressures[TyrePosition.REAR_LEFT] =
                    PressureAdjuster.decrementPressure(
                        this,
                        correction,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
    }

    /**
     * Publishes the selected tyre's stored pressure with the current unit, or returns without
     * emitting if that position has no entry. StateFlow drops a value equal to its current one,
     * and TyreSelectionState is a data class, so an unchanged triple reaches no collector.
     */
    private suspend fun emitUpdate() {
        val (position, pressure) = pressures.entries.find { it.key == selectedPosition } ?: return
        _selectionState.emit(TyreSelectionState(pressure, pressureUnits, position))
    }

    /**
     * Raises each front tyre using referencePressure, with the same partner-inflated skip as the
     * decrement path.
     */
    private fun adjustFrontPressures() {
        if (!isOppositeInflated(TyrePosition.FRONT_LEFT)) {
            pressures[TyrePosition.FRONT_LEFT]?.apply {
                pressures[TyrePosition.FRONT_LEFT] =
                    PressureAdjuster.incrementPressure(
                        this,
                        referencePressure,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
        if (!isOppositeInflated(TyrePosition.FRONT_RIGHT)) {
            pressures[TyrePosition.FRONT_RIGHT]?.apply {
                pressures[TyrePosition.FRONT_RIGHT] =
                    PressureAdjuster.incrementPressure(
                        this,
                        referencePressure,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
    }

    /**
     * The rear counterpart of adjustFrontPressures.
     */
    private fun adjustRearPressures() {
        if (!isOppositeInflated(TyrePosition.REAR_RIGHT)) {
            pressures[TyrePosition.REAR_RIGHT]?.apply {
                pressures[TyrePosition.REAR_RIGHT] =
                    PressureAdjuster.incrementPressure(
                        this,
                        referencePressure,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
        if (!isOppositeInflated(TyrePosition.REAR_LEFT)) {
            pressures[TyrePosition.REAR_LEFT]?.apply {
                pressures[TyrePosition.REAR_LEFT] =
                    PressureAdjuster.incrementPressure(
                        this,
                        referencePressure,
                        pressureUnits,
                        pressureScale
                    )
            }
        }
    }

    /**
     * Maps a tyre to the other tyre on its axle and reads that tyre's flag from tyres. Returns
     * false if the flag is off or no entry matches.
     */
    private fun isOppositeInflated(tyrePosition: TyrePosition): Boolean {
        val opposite: TyrePosition = when (tyrePosition) {
            TyrePosition.FRONT_RIGHT -> TyrePosition.FRONT_LEFT
            TyrePosition.FRONT_LEFT -> TyrePosition.FRONT_RIGHT
            TyrePosition.REAR_RIGHT -> TyrePosition.REAR_LEFT
            TyrePosition.REAR_LEFT -> TyrePosition.REAR_RIGHT
        }
        return tyres.find { it.tyrePosition == opposite }?.isInflated == true
    }

    /**
     * Decrements the whole axle of the selected tyre, not only the selected one, then republishes
     * the selection.
     */
    suspend fun refresh() {
        when (selectedPosition) {
            TyrePosition.FRONT_RIGHT,
            TyrePosition.FRONT_LEFT -> {
                scaleFrontPressures()
            }

            TyrePosition.REAR_RIGHT,
            TyrePosition.REAR_LEFT -> {
                scaleRearPressures()
            }
        }.exhaustive
        emitUpdate()
    }

    /**
     * Picks the axle the same way as refresh but increments using the reference pressure.
     */
    suspend fun readjust() {
        when (selectedPosition) {
            TyrePosition.FRONT_RIGHT,
            TyrePosition.FRONT_LEFT -> {
                adjustFrontPressures()
            }

            TyrePosition.REAR_RIGHT,
            TyrePosition.REAR_LEFT -> {
                adjustRearPressures()
            }
        }.exhaustive
        emitUpdate()
    }

    /**
     * Writes pressure to both tyres on the given tyre's axle, then sets that one tyre's flag and
     * publishes copies of all four. The pressure setter emits first, so selectionState updates
     * before tyresState shows the new flag.
     */
    suspend fun setInflationStatusForTyre(
        tyrePosition: TyrePosition,
        isInflated: Boolean,
        pressure: Float
    ) {
        when (tyrePosition) {
            TyrePosition.FRONT_RIGHT,
            TyrePosition.FRONT_LEFT -> {
                setFrontPressure(pressure)
            }

            TyrePosition.REAR_RIGHT,
            TyrePosition.REAR_LEFT -> {
                setRearPressure(pressure)
            }

            else -> Unit
        }
        tyres.find { it.tyrePosition == tyrePosition }?.isInflated = isInflated
        _tyresState.emit(tyres.map { it.copy() })
    }

    /**
     * Converts every stored pressure from the old unit before pressureUnits changes, because
     * convert reads the old unit from that field. Swapping the two steps would convert from the
     * new unit to itself.
     */
    suspend fun setPressureUnits(units: PressureUnit) {
        pressures.forEach { (position, pressure) ->
            pressures[position] = PressureConverter.convert(pressure, pressureUnits, units)
        }
        pressureUnits = units
        emitUpdate()
    }

    /**
     * Sets both front tyres to one value. A null argument returns early with no emit.
     */
    suspend fun setFrontPressure(pressure: Float?) {
        if (pressure == null) return
        if (pressures[TyrePosition.FRONT_LEFT] != null) {
            pressures[TyrePosition.FRONT_LEFT] = pressure
        }
        if (pressures[TyrePosition.FRONT_RIGHT] != null) {
            pressures[TyrePosition.FRONT_RIGHT] = pressure
        }
        emitUpdate()
    }

    /**
     * Sets both rear tyres to one value. A null argument returns early with no emit.
     */
    suspend fun setRearPressure(pressure: Float?) {
        if (pressure == null) return
        if (pressures[TyrePosition.REAR_LEFT] != null) {
            pressures[TyrePosition.REAR_LEFT] = pressure
        }
        if (pressures[TyrePosition.REAR_RIGHT] != null) {
            pressures[TyrePosition.REAR_RIGHT] = pressure
        }
        emitUpdate()
    }

    /**
     * Moves only the selection and leaves stored pressures untouched; the emit lets collectors see
     * the newly selected tyre's value.
     */
    suspend fun setSelectedPosition(tyrePosition: TyrePosition) {
        selectedPosition = tyrePosition
        emitUpdate()
    }
}
