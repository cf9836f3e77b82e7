package com.lanvitix.stubs.vehicledata

import com.lanvitix.connect.addvehicle.api.AutoDataAPIService
import com.squareup.moshi.Moshi
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for two outside servers: the vehicle-data web API (AutoDataAPIService) and its OAuth
 * token server (AutoDataOAuthService). It runs on okhttp's MockWebServer and answers from the
 * data in vehicledata.json beside it: client-credentials tokens, manufacturers, models, vehicles
 * of a model, plate lookups per country and tyre pressures by vehicle. Every data request must
 * carry a live bearer token that it issued. [start] points the app's base URLs at it through the
 * system property [AutoDataAPIService.BASE_URL_PROPERTY].
 */
class VehicleDataServer : Dispatcher() {

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    @Suppress("UNCHECKED_CAST")
    private val data = json.fromJson(
        VehicleDataServer::class.java.getResource("vehicledata.json")!!.readText()
    ) as Map<String, Any?>

    /** Issued access tokens and when each expires, in epoch seconds. */
    private val tokens = ConcurrentHashMap<String, Long>()

    val server = MockWebServer().also { it.dispatcher = this }

    /** Starts the server and points the app at it; returns its base URL. */
    /** The run's own setting, put back by [stop]. */
    private var runUrl: String? = null

    fun start(): String {
        runUrl = System.getProperty(AutoDataAPIService.BASE_URL_PROPERTY)
        server.start()
        val baseUrl = server.url("/").toString()
        System.setProperty(AutoDataAPIService.BASE_URL_PROPERTY, baseUrl)
        return baseUrl
    }

    fun stop() {
        runUrl?.let { System.setProperty(AutoDataAPIService.BASE_URL_PROPERTY, it) }
            ?: System.clearProperty(AutoDataAPIService.BASE_URL_PROPERTY)
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "invalid_request")
        if (request.method == "POST" && url.encodedPath == "/oauth/access_token") {
            return issueToken(request.body.readUtf8())
        }
        if (!isAuthorized(request.getHeader("Authorization"))) return error(401, "invalid_token")
        if (request.method != "GET") return error(405, "method_not_allowed")
        val country = url.queryParameter("country-code") ?: return error(400, "country-code missing")
        val path = url.pathSegments
        return when {
            path == listOf("v1", "manufacturers") -> page(url, manufacturersIn(country).map { manufacturerJson(it, url) })
            path.size == 3 && path.take(2) == listOf("v1", "manufacturers") -> models(url, path[2], country)
            path == listOf("v1", "vehicles") && url.queryParameter("id") != null ->
                lookupCountry(url.queryParameter("method"), country)
                    ?.let { page(url, vehiclesWithPlate(url.queryParameter("id")!!, it)) }
                    ?: error(400, "unknown lookup method")
            path == listOf("v1", "vehicles") -> page(url, vehiclesIn(country).filter {
                it["manufacturer_id"] == url.queryParameter("manufacturer_id") && it["model_id"] == url.queryParameter("model_id")
            }.map { vehicleJson(it, url) })
            path.size == 4 && path[1] == "vehicle-identifiers" && path[2].endsWith("-plates") ->
                lookupCountry(path[2].removeSuffix("-plates"), country)
                    ?.let { ok(mapOf("data" to mapOf("plate" to path[3], "vehicles" to vehiclesWithPlate(path[3], it)), "metadata" to metadata(1, 1, 1))) }
                    ?: error(400, "unknown lookup code")
            path.size == 4 && path[1] == "vehicles" && path[3] == "tyre-pressures" -> tyrePressureSets(url, path[2], country)
            path.size == 5 && path[1] == "vehicles" && path[3] == "tyre-pressures" -> tyrePressure(url, path[2], path[4], country)
            else -> error(404, "not_found")
        }
    }

    private fun issueToken(body: String): MockResponse {
        val request = runCatching { json.fromJson(body) as Map<*, *> }.getOrNull() ?: return error(400, "invalid_request")
        if (request["grant_type"] != "client_credentials") return error(400, "unsupported_grant_type")
        val client = table("clients").firstOrNull {
            it["client_id"] == request["client_id"] && it["client_secret"] == request["client_secret"]
        } ?: return error(401, "invalid_client")
        if (request["scope"] != client["scope"]) return error(400, "invalid_scope")
        val lifetime = (data["token_lifetime_seconds"] as Number).toInt()
        val token = UUID.randomUUID().toString()
        val expires = System.currentTimeMillis() / 1000 + lifetime
        tokens[token] = expires
        return ok(mapOf("token_type" to "Bearer", "access_token" to token, "expires" to expires, "expires_in" to lifetime))
    }

    private fun isAuthorized(header: String?): Boolean {
        val token = header?.removePrefix("Bearer ")?.takeIf { header.startsWith("Bearer ") } ?: return false
        val expires = tokens[token] ?: return false
        return expires > System.currentTimeMillis() / 1000
    }

    @Suppress("UNCHECKED_CAST")
    private fun table(name: String) = data[name] as List<Map<String, Any?>>

    /** The country a plate lookup code or method searches, e.g. "uk" or "ie_vrm". */
    private fun lookupCountry(code: String?, country: String): String? =
        ((data["plate_lookups"] as Map<*, *>)[code] as String?)?.takeIf { it == country }

    private fun manufacturersIn(country: String) =
        table("manufacturers").filter { country in (it["countries"] as List<*>) }

    /** Each vehicle sold in the country, joined with its model and manufacturer. */
    private fun vehiclesIn(country: String): List<Map<String, Any?>> {
        val manufacturers = manufacturersIn(country).associateBy { it["manufacturer_id"] }
        return table("vehicles").mapNotNull { vehicle ->
            val model = table("models").first { it["model_id"] == vehicle["model_id"] }
            manufacturers[model["manufacturer_id"]]?.let { vehicle + model + ("manufacturer" to it["manufacturer"]) }
        }
    }

    private fun vehiclesWithPlate(plate: String, country: String): List<Map<String, Any?>> {
        val mids = table("plates").filter { it["country"] == country && it["plate"] == plate }.map { it["mid"] }
        return vehiclesIn(country).filter { it["mid"] in mids }
    }

    private fun models(url: HttpUrl, manufacturerId: String, country: String): MockResponse {
        val manufacturer = manufacturersIn(country).firstOrNull { it["manufacturer_id"] == manufacturerId }
            ?: return error(404, "not_found")
        val models = table("models").filter { it["manufacturer_id"] == manufacturerId }.map {
            mapOf("model_id" to it["model_id"], "model" to it["model"], "subbody" to it["subbody"],
                "href" to href(url, "v1/vehicles?manufacturer_id=$manufacturerId&model_id=${it["model_id"]}"))
        }
        return ok(mapOf("data" to manufacturerJson(manufacturer, url) + ("models" to models), "metadata" to metadata(models.size, 1, models.size)))
    }

    private fun tyrePressureSets(url: HttpUrl, mid: String, country: String): MockResponse {
        if (vehiclesIn(country).none { it["mid"] == mid }) return error(404, "not_found")
        return page(url, table("tyre_pressures").filter { it["mid"] == mid }.map {
            mapOf("tyre_pressures_id" to it["tyre_pressures_id"], "description" to it["description"], "sort_order" to it["sort_order"],
                "href" to href(url, "v1/vehicles/$mid/tyre-pressures/${it["tyre_pressures_id"]}"))
        })
    }

    private fun tyrePressure(url: HttpUrl, mid: String, id: String, country: String): MockResponse {
        if (vehiclesIn(country).none { it["mid"] == mid }) return error(404, "not_found")
        val set = table("tyre_pressures").firstOrNull { it["mid"] == mid && it["tyre_pressures_id"] == id }
            ?: return error(404, "not_found")
        return ok(mapOf("data" to mapOf("tyre_pressure_id" to id, "href" to href(url, "v1/vehicles/$mid/tyre-pressures/$id"),
            "tyre_pressure_options" to set["options"]), "metadata" to metadata(1, 1, 1)))
    }

    private fun manufacturerJson(manufacturer: Map<String, Any?>, url: HttpUrl) = mapOf(
        "manufacturer" to manufacturer["manufacturer"], "manufacturer_id" to manufacturer["manufacturer_id"],
        "href" to href(url, "v1/manufacturers/${manufacturer["manufacturer_id"]}"))

    private fun vehicleJson(vehicle: Map<String, Any?>, url: HttpUrl) =
        vehicle + ("href" to href(url, "v1/vehicles?id=${vehicle["mid"]}"))

    private fun href(url: HttpUrl, path: String) = url.resolve("/$path").toString()

    /** One page of [items], after the request's page and limit (1 and 100 when absent). */
    private fun page(url: HttpUrl, items: List<Any?>): MockResponse {
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 100
        if (page < 1 || limit < 1) return error(400, "invalid paging")
        return ok(mapOf("data" to items.drop((page - 1) * limit).take(limit), "metadata" to metadata(items.size, page, limit)))
    }

    private fun metadata(total: Int, page: Int, limit: Int) =
        mapOf("total" to total, "page" to page, "pages" to maxOf(1, (total + limit - 1) / limit), "limit" to limit)

    private fun ok(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(body))

    private fun error(code: Int, message: String) = ok(mapOf("error" to message)).setResponseCode(code)
}
