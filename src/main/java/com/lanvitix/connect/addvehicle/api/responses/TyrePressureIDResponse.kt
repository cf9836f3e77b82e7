/*
 * Wraps a decoded response: a data list of tyre pressure sets plus its metadata object.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TyrePressureIDResponse(
        @Json(name = "data") val data: List<TyrePressureSet>,
        @Json(name = "metadata") val metadata: Metadata
)
