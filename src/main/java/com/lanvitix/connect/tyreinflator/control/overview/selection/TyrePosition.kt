/*
 * Enumerates the four tyre positions and ties each one to a string resource id, a matching
 * TyrePosition2 value and the model's Tyre.Position. The isFront and isRear properties split the
 * four into two pairs.
 */
package com.lanvitix.connect.tyreinflator.control.overview.selection

import app.tyre.TyrePosition2
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.tyreinflator.R

enum class TyrePosition(val stringResId: Int, val tyreSelected : TyrePosition2) {
    FRONT_LEFT(R.string.tyre_position_front_left, TyrePosition2.FRONT_LEFT),
    FRONT_RIGHT(R.string.tyre_position_front_right, TyrePosition2.FRONT_RIGHT),
    REAR_LEFT(R.string.tyre_position_rear_left, TyrePosition2.REAR_LEFT),
    REAR_RIGHT(R.string.tyre_position_rear_right, TyrePosition2.REAR_RIGHT);

    val isFront
        get() = this == FRONT_LEFT || this == FRONT_RIGHT
    val isRear
        get() = this == REAR_LEFT || this == REAR_RIGHT

    /**
     * The when covers all four constants with no else branch, so adding a constant makes this
     * mapping fail to compile until a branch is added.
     */
    fun toModelPosition(): Tyre.Position = when (this) {
        FRONT_LEFT -> Tyre.Position.FRONT_LEFT
        FRONT_RIGHT -> Tyre.Position.FRONT_RIGHT
        REAR_LEFT -> Tyre.Position.REAR_LEFT
        REAR_RIGHT -> Tyre.Position.REAR_RIGHT
    }
}
