/*
 * Unlike the list responses, data here is a single ModelsResponseData object, paired with the
 * paging Metadata.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelsResponse(@Json(name = "data") val data: ModelsResponseData,
                          @Json(name = "metadata") val metadata: Metadata)
