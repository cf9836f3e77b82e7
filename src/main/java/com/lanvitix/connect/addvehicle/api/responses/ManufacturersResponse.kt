/*
 * Parses a page of Manufacturer entries: the JSON data array fills the manufacturers list,
 * alongside the paging Metadata.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManufacturersResponse(@Json(name = "data") val manufacturers: List<Manufacturer>,
                                 @Json(name = "metadata") val metadata: Metadata)
