/*
 * Room entity for a stored vehicle whose four tyres are embedded as columns through TyreSet. The
 * axle helpers read the left tyre first and use the right tyre only when the left yields null, and
 * every lookup goes through getTyreAt.
 */
package vehicle.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.Tyre.Position
import com.lanvitix.connect.model.TyreLoad

/**
 * A vehicleId of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "vehicle_table")
data class Vehicle(@field:ColumnInfo(name = "vehicle_id") @field:PrimaryKey(autoGenerate = true)
                   val vehicleId: Int = 0,
                   var vehicleMid: String?,
                   val vehicleName: String?,
                   val vehicleManufacturer: String?,
                   val vehicleModel: String?,
                   val vehicleRegistration: String?,
                   val vehicleImagePath: String?,
                   @field:ColumnInfo(name = "countryOfRegistration")
                   val registrationCountry: String?,
                   @field:ColumnInfo(name = "orderPosition")
                   var orderPositionValue: Int? = 0,
                   @Embedded
                   val tyreSetRef: TyreSet = TyreSet()) {

    /**
     * Reads the bar figure of the tyre at that position for the given load.
     */
    private fun pressureAt(position: Tyre.Position, load: TyreLoad): Float? {
        return getTyreAt(position).getPressureBar(load)
    }

    /**
     * Returns the psi value from getPressurePsi for the tyre at that position and load.
     */
    private fun maxLoadAt(position: Tyre.Position, load: TyreLoad): Float? {
        return getTyreAt(position).getPressurePsi(load)
    }

    /**
     * Example: a null left value and a right value of 2.4 give 2.4, while two null values give
     * null; every axle helper behaves this way.
     */
    fun frontPressure(load: TyreLoad): Float? {
        return pressureAt(Position.FRONT_LEFT, load) ?: pressureAt(Position.FRONT_RIGHT, load)
    }

    fun frontMaxLoad(load: TyreLoad): Float? {
        return maxLoadAt(Position.FRONT_LEFT, load) ?: maxLoadAt(Position.FRONT_RIGHT, load)
    }

    fun rearPressure(load: TyreLoad): Float? {
        return pressureAt(Position.REAR_LEFT, load) ?: pressureAt(Position.REAR_RIGHT, load)
    }

    fun rearMaxLoad(load: TyreLoad): Float? {
        return maxLoadAt(Position.REAR_LEFT, load) ?: maxLoadAt(Position.REAR_RIGHT, load)
    }

    /**
     * The when covers all four positions, so it needs no else branch.
     */
    fun getTyreAt(position: Position): Tyre {
        return when (position) {
            Position.FRONT_LEFT -> tyreSetRef.frontLeftTyre
            Position.FRONT_RIGHT -> tyreSetRef.frontRightTyre
            Position.REAR_LEFT -> tyreSetRef.rearLeftTyre
            Position.REAR_RIGHT -> tyreSetRef.rearRightTyre
        }
    }
}
