/*
 * Holds an OAuth token reply decoded by a generated Moshi adapter, mapping snake_case JSON keys to
 * properties; only state is nullable.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthResponse(
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "expires") val expires: Int,
        @Json(name = "expires_in") val expiresIn: Int,
        @Json(name = "state") val state: String?)
