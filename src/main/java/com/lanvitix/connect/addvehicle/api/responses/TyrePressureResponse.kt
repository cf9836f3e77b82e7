/*
 * Moshi's generated adapter reads one TyrePressure under "data" plus "metadata"; if either key is
 * missing or null, parsing throws.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TyrePressureResponse(
    @Json(name = "data") val data: TyrePressure,
    @Json(name = "metadata") val metadata: Metadata
)
