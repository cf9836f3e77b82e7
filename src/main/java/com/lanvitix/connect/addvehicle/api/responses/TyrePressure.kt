/*
 * Holds one tyre pressure record decoded by Moshi: its id, its href link and its list of pressure
 * options.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TyrePressure(
        @Json(name = "tyre_pressure_id") val tyrePressureID: String,
        @Json(name = "href") val link: String,
        @Json(name = "tyre_pressure_options") val tyrePressureOptions: List<TyrePressureData>
)
