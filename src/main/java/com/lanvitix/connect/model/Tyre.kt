/*
 * Stores one tyre as a Room row in tyre_table that can also be serialized, with pressures in psi
 * and bar for laden and unladen loads. The pressure getters choose the laden or unladen field by
 * TyreLoad and return null when that field is unset.
 */
package com.lanvitix.connect.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "tyre_table")
class Tyre(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "tyre_id") val tyreId : Int = 0,
    var tyreSize: String? = null,
    var tyreMakeAndType: String? = null,
    var tyreFittedDate: String? = null,
    var tyreType: String? = null,
    var ladenPressurePsi: Float? = null,
    var unladenPressurePsi: Float? = null,
    var ladenPressureBar: Float? = null,
    var unladenPressureBar: Float? = null,
    var tyrePosition: Position
) {
    enum class Position {
        FRONT_LEFT, FRONT_RIGHT, REAR_LEFT, REAR_RIGHT
    }

    fun getPressureBar(load: TyreLoad) = when(load) {
        TyreLoad.LADEN -> ladenPressureBar
        TyreLoad.UNLADEN -> unladenPressureBar
    }

    fun getPressurePsi(load: TyreLoad) = when(load) {
        TyreLoad.LADEN -> ladenPressurePsi
        TyreLoad.UNLADEN -> unladenPressurePsi
    }

    /**
     * True if either unit has an unladen value, so the other unit may still be null.
     */
    fun hasUnladenPressure() = unladenPressurePsi != null || unladenPressureBar != null
}
