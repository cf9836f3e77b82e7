/*
 * Holds one tyre per wheel position; each default tyre is already tagged with its own position.
 */
package vehicle.model

import com.lanvitix.connect.model.Tyre

data class TyreSet(
    val frontLeftTyre: Tyre = Tyre(tyrePosition = Tyre.Position.FRONT_LEFT),
    val frontRightTyre: Tyre = Tyre(tyrePosition = Tyre.Position.FRONT_RIGHT),
    val rearLeftTyre: Tyre = Tyre(tyrePosition = Tyre.Position.REAR_LEFT),
    val rearRightTyre: Tyre = Tyre(tyrePosition = Tyre.Position.REAR_RIGHT)
)
