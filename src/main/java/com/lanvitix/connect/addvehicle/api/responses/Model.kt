/*
 * Holds one vehicle model, with model_id, model, subbody and href all read as required strings,
 * and href stored in link.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Model(@Json(name = "model_id") val modelId: String,
                 @Json(name = "model") val model: String,
                 @Json(name = "subbody") val subbody: String,
                 @Json(name = "href") val link: String)
