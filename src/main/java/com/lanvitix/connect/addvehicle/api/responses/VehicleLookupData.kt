/*
 * Pairs the queried "plate" with the "vehicles" found for it. Neither key may be null or missing.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleLookupData (
    @Json(name = "plate") val plate: String,
    @Json(name = "vehicles") val vehicles: List<VehicleResponse>
)
