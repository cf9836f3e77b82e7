/*
 * An immutable snapshot of one tyre's pressure, its unit and its position, published by TyreInfo's
 * selection flow.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import app.tyre.PressureUnit

data class TyreSelectionState(
    val pressure: Float,
    val pressureUnits: PressureUnit,
    val tyrePosition: TyrePosition,
)
