/*
 * Holds a list of VehicleResponse under "data", with "metadata" beside it. An empty JSON array
 * gives an empty list.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleInformationResponse(
    @Json(name = "data") val data: List<VehicleResponse>,
    @Json(name = "metadata") val metadata: Metadata
)
