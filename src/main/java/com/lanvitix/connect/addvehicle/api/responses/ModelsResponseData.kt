/*
 * Groups the models of one manufacturer: its name and id appear once, and each entry of the models
 * list is a Model.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelsResponseData(@Json(name = "manufacturer") val manufacturer: String,
                              @Json(name = "manufacturer_id") val manufacturerId: String,
                              @Json(name = "models") val models: List<Model>)
