/*
 * Holds one vehicle record parsed from JSON with Moshi, where each @Json annotation binds a
 * property to its snake_case key. The first six fields are non-null and have no defaults, so a
 * record must supply them. Every later field is nullable and defaults to null when the key is
 * absent.
 */
package com.lanvitix.connect.addvehicle.api.responses

import com.squareup.moshi.Json

/**
 * Some JSON keys differ from their property names: "href" fills link and "din_hp" fills dinHP.
 * Years arrive as strings, not numbers, so a JSON number there would not match.
 */
data class VehicleResponse(
    @Json(name = "mid")
    val mid: String,
    @Json(name = "manufacturer")
    val manufacturer: String,
    @Json(name = "manufacturer_id")
    val manufacturerId: String,
    @Json(name = "model_id")
    val modelId: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "subbody")
    val subbody: String,
    @Json(name = "litres")
    val litres: Double? = null,
    @Json(name = "fuel")
    val fuel: String? = null,
    @Json(name = "extra_info")
    val extraInfo: String? = null,
    @Json(name = "enginecode")
    val engineCode: String? = null,
    @Json(name = "tuning")
    val tuning: String? = null,
    @Json(name = "kw")
    val kw: Int? = null,
    @Json(name = "rpm")
    val rpm: Int? = null,
    @Json(name = "din_hp")
    val dinHP: Int? = null,
    @Json(name = "start_year")
    val startYear: String? = null,
    @Json(name = "end_year")
    val endYear: String? = null,
    @Json(name = "veh_type")
    val vehType: String? = null,
    @Json(name = "type_abbr")
    val typeAbbr: String? = null,
    @Json(name = "href")
    val link: String? = null,
    @Json(name = "warnings")
    val warnings: String? = null,
    @Json(name = "sort_order")
    val sortOrder: Int? = null,
)
