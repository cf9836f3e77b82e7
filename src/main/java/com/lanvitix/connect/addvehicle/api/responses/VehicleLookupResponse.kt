/*
 * Wraps one VehicleLookupData under "data", so the vehicle list sits one level deeper than in
 * VehicleInformationResponse.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleLookupResponse (
    @Json(name = "data") val data: VehicleLookupData,
    @Json(name = "metadata") val metadata: Metadata
)
