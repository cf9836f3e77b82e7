/*
 * Wraps one page of VehicleResponse items, read from the data key, together with the paging
 * details in Metadata.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManufacturerModelsResponse(@Json(name = "data") val data: List<VehicleResponse>,
                                      @Json(name = "metadata") val metadata: Metadata)
