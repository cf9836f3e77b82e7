/*
 * Holds the paging fields total, page, pages and limit as non-null Ints that every list response
 * here embeds, so a missing key makes parsing fail.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metadata(@Json(name = "total") val total: Int,
                    @Json(name = "page") val page: Int,
                    @Json(name = "pages") val pages: Int,
                    @Json(name = "limit") val limit: Int)
