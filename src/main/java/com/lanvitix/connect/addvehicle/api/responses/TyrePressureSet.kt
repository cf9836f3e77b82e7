/*
 * One tyre pressure entry from JSON. Description may be null or absent, but a missing ID,
 * sort_order or href fails parsing.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TyrePressureSet(
    @Json(name = "tyre_pressures_id") val tyrePressureID: String,
    @Json(name = "description") val description: String?,
    @Json(name = "sort_order") val sortOrder: String,
    @Json(name = "href") val link: String
)
