/*
 * Holds one manufacturer entry from a list response; Moshi maps its JSON href key onto the link
 * property.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Manufacturer(@Json(name = "manufacturer") val manufacturer: String,
                        @Json(name = "manufacturer_id") val manufacturerId: String,
                        @Json(name = "href") val link: String)
