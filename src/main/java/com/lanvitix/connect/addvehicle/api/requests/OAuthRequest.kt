/*
 * Describes the body of an OAuth token request, which Moshi serializes through a generated adapter
 * with snake_case keys such as client_id and grant_type.
 */
package com.lanvitix.connect.addvehicle.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthRequest(@Json(name = "client_id") val clientId: String = "YOUR_CLIENT_ID",
                        @Json(name = "client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
                        @Json(name = "grant_type") val grantType: String = "client_credentials",
                        @Json(name = "scope") val scope: String = "scope1")
