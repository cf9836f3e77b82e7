/*
 * Holds one fitment row of tyre pressures, with every value kept as the JSON string, and turns a
 * wheel position and load into a Float. getPressureBar and getPressurePsi choose a field the same
 * way: front positions read front fields and rear positions read rear fields, while LADEN picks
 * the laden value and UNLADEN picks the normal one.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.TyreLoad
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TyrePressureData(
        @Json(name = "vehicle_description") val vehicleDescription: String,
        @Json(name = "year_range") val yearRange: String,
        @Json(name = "rim_size") val rimSize: String,
        @Json(name = "tyre_size") val tyreSize: String,
        @Json(name = "wheel_spec_sort_seq") val wheelSpecSortSeq: String,
        @Json(name = "free_text") val freeText: String,
        @Json(name = "sort_sequence") val sortSequence: String,
        @Json(name = "front_normal_psi") val frontNormalPsi: String,
        @Json(name = "front_laden_psi") val frontLadenPsi: String,
        @Json(name = "rear_normal_psi") val rearNormalPsi: String,
        @Json(name = "rear_laden_psi") val rearLadenPsi: String,
        @Json(name = "front_normal_bar") val frontNormalBar: String,
        @Json(name = "front_laden_bar") val frontLadenBar: String,
        @Json(name = "rear_normal_bar") val rearNormalBar: String,
        @Json(name = "rear_laden_bar") val rearLadenBar: String
)
{
    /**
     * Example: FRONT_RIGHT with UNLADEN parses frontNormalBar, so "2.3" gives 2.3F; both wheels on
     * an axle share one value.
     */
    fun getPressureBar(tyrePosition: Tyre.Position, load: TyreLoad): Float
    {
        return try
        {
            // The when lists all four positions with no else, so it is exhaustive; adding a
            // Tyre.Position constant would stop this from compiling.
            when (tyrePosition)
            {
                Tyre.Position.FRONT_LEFT, Tyre.Position.FRONT_RIGHT ->
                {
                    when (load)
                    {
                        TyreLoad.LADEN -> frontLadenBar.toFloat()
                        TyreLoad.UNLADEN -> frontNormalBar.toFloat()
                    }
                }
                Tyre.Position.REAR_RIGHT, Tyre.Position.REAR_LEFT ->
                {
                    when (load)
                    {
                        TyreLoad.LADEN -> rearLadenBar.toFloat()
                        TyreLoad.UNLADEN -> rearNormalBar.toFloat()
                    }
                }
            }
        }
        catch (e: NumberFormatException)
        {
            // A string that toFloat cannot parse, such as "n/a", yields 0F instead of throwing, so
            // 0F also stands for an unreadable value.
            0F
        }
    }

    /**
     * Mirrors getPressureBar but reads the psi fields, so both units come from the same field
     * choice.
     */
    fun getPressurePsi(tyrePosition: Tyre.Position, load: TyreLoad): Float
    {
        return try
        {
            when (tyrePosition)
            {
                Tyre.Position.FRONT_LEFT, Tyre.Position.FRONT_RIGHT ->
                {
                    when (load)
                    {
                        TyreLoad.LADEN -> frontLadenPsi.toFloat()
                        TyreLoad.UNLADEN -> frontNormalPsi.toFloat()
                    }
                }
                Tyre.Position.REAR_RIGHT, Tyre.Position.REAR_LEFT ->
                {
                    when (load)
                    {
                        TyreLoad.LADEN -> rearLadenPsi.toFloat()
                        TyreLoad.UNLADEN -> rearNormalPsi.toFloat()
                    }
                }
            }
        }
        catch (e: NumberFormatException)
        {
            0F
        }
    }
}
