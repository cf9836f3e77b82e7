/*
 * Wraps AutoData API calls behind suspend functions that run on an injected dispatcher and return
 * the app's result types for manufacturers, models, vehicles and tyre pressures. Every call goes
 * through executeApiCall, which fetches an OAuth access token and turns thrown exceptions into an
 * ApiResult. On an HTTP error, retryApiCall may loop back into executeApiCall, up to three
 * attempts in all. Each public method then maps the ApiResult: failures counted as generic become
 * Idle, and other failures become Success(null). Tyre pressures need two calls in order, with a
 * one-second pause between them.
 */
package com.lanvitix.connect.addvehicle.api

import com.lanvitix.connect.addvehicle.api.responses.Manufacturer
import com.lanvitix.connect.addvehicle.api.responses.ManufacturerModelsResponse
import com.lanvitix.connect.addvehicle.api.responses.Model
import com.lanvitix.connect.addvehicle.api.responses.TyrePressure
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureIDResponse
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureResponse
import com.lanvitix.connect.addvehicle.api.responses.VehicleResponse
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleCountry
import com.lanvitix.connect.di.DefaultDispatcher
import com.lanvitix.connect.extensions.exhaustive
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import mivonex.ManufacturerResult
import mivonex.ModelResult
import mivonex.TyrePressureResult
import mivonex.VehicleResult
import mivonex.VRMVehicle
import javax.inject.Inject
import java.net.UnknownHostException
import java.io.IOException

/**
 * Holds no mutable state, so concurrent calls share only the injected token manager, service and
 * dispatcher.
 */
class AutoDataRepository @Inject constructor(
    private val oAuthManager: OAuthManager,
    private val autoDataAPIService: AutoDataAPIService,
    @DefaultDispatcher private val ioCoroutineDispatcher: CoroutineDispatcher,
) {
    companion object {
        /**
         * Sent as the limit with page 1 for manufacturers, so at most this many are requested in
         * the single call made.
         */
        private const val PAGE_SIZE = 100
        /**
         * Starting attempt number; with MAX_ATTEMPTS of 3, a retryable error allows attempts 1, 2
         * and 3 before the failure is returned.
         */
        private const val DEFAULT_ATTEMPTS = 1
        private const val MAX_ATTEMPTS = 3
    }

    /**
     * Executes an AutoData API call, retrying it up to 3 attempts.
     * Only forbidden & internal server API failures are retried.
     */
    private suspend fun <T : Any> executeApiCall(
        numAttempts: Int = DEFAULT_ATTEMPTS,
        apiCall: suspend (token: String) -> T,
    ): ApiResult {
        // A fresh token is requested on every attempt, including retries, because retryApiCall
        // re-enters this method.
        val accessToken = oAuthManager.getAccessToken()

        // No network call is made without a token. A null token on a retry also ends the loop with
        // UNAUTHORIZED, not the HTTP error.
        if (accessToken == null) {
            Timber.e("Access token was null for the AutoData API.")
            return ApiResult.Failure(ApiError.UNAUTHORIZED)
        }
        // Only HttpException and IOException (including UnknownHostException) are turned into
        // failures; any other exception thrown by apiCall propagates to the caller.
        return try {
            val result = apiCall(accessToken)

            ApiResult.Success(result)
        } catch(httpException: HttpException) {
            // Only HTTP errors can lead to a retry; the attempt count is passed on so the retry
            // chain stays bounded.
            retryApiCall(httpException, numAttempts, apiCall)
        } catch (uhe: UnknownHostException) {
            // Must be caught before IOException, because UnknownHostException is a subclass and
            // would otherwise never reach this branch.
            Timber.e("UnknownHostException caught whilst making AutoData API call.")
            ApiResult.Failure(ApiError.GENERIC)
        } catch (ioe: IOException) {
            Timber.e("IOException caught whilst making AutoData API call.")
            ApiResult.Failure(ApiError.GENERIC)
        }
    }

    private suspend fun <T : Any> retryApiCall(
        httpException: HttpException,
        numAttempts: Int,
        apiCall: suspend (token: String) -> T
    ): ApiResult {
        val exceptionCode = httpException.code()
        // The status code is mapped once here, and that same ApiError is returned when retrying
        // stops.
        val apiException = ApiError.fromCode(exceptionCode)

        if(isRetryableError(apiException)) {
            Timber.e("Failed to make API call due to code: $exceptionCode message: ${httpException.message()}")

            // Example: a failure on attempt 2 gives 2 < 3, so attempt 3 runs. A failure on attempt
            // 3 falls through and returns the Failure.
            if (numAttempts < MAX_ATTEMPTS) {
                Timber.d("Retrying API call attempt ${numAttempts + 1}/$MAX_ATTEMPTS")
                // Fixed one-second pause before each retry, so three failed attempts add about two
                // seconds of waiting.
                delay(1000L)
                return executeApiCall(numAttempts+1, apiCall)
            }
        }
        // Reached for errors that are not retryable, or once retries run out.
        return ApiResult.Failure(apiException)
    }

    private fun buildVrmLookupCode(country: VehicleCountry): String {
        // Germany uses the "kba" lookup, other countries their country-specific VRM code
        return if(country == VehicleCountry.GERMANY) {
            "kba"
        } else {
            // Example: a country whose countryCode is "xx" gives the method "xx_vrm".
            country.countryCode + "_vrm"
        }
    }

    /**
     * Public methods use this to choose between Idle (true) and Success(null) (false); any
     * ApiError not listed here maps to Success(null).
     */
    private fun isGenericFailureResult(apiResult: ApiResult.Failure): Boolean {
        return when (apiResult.error) {
            ApiError.FORBIDDEN,
            ApiError.INTERNAL_SERVER,
            ApiError.UNAUTHORIZED,
            ApiError.GENERIC -> true
            else -> false
        }
    }

    /**
     * A narrower set than isGenericFailureResult: UNAUTHORIZED and GENERIC are never retried.
     */
    private fun isRetryableError(apiError: ApiError): Boolean {
        return apiError == ApiError.FORBIDDEN || apiError == ApiError.INTERNAL_SERVER
    }

    /**
     * Conform to [ManufacturerResult] for known error cases.
     */
    suspend fun getManufacturers(
        countryCode: String
    ): ManufacturerResult =
        withContext(ioCoroutineDispatcher) {
            Timber.d("Attempting query manufacturers with countryCode: $countryCode")

            // Requests only the first page, so manufacturers beyond PAGE_SIZE are not fetched.
            val apiResult = executeApiCall { token ->
                autoDataAPIService.getManufacturers(
                    token = token,
                    language = "en-gb",
                    countryCode = countryCode,
                    page = 1,
                    limit = PAGE_SIZE,
                ).manufacturers
            }
            Timber.d("API Result for getManufacturers: $apiResult")

            val manufacturerResult = when (apiResult) {
                is ApiResult.Success<*> -> {
                    // An element that is not a Manufacturer is dropped. A result that is not a
                    // List gives null, which is passed on as Success(null).
                    val result = (apiResult.result as? List<*>)?.filterIsInstance<Manufacturer>()
                    Timber.d("Result from successful API result: $result")
                    ManufacturerResult.Success(result)
                }
                is ApiResult.Failure -> {
                    if(isGenericFailureResult(apiResult)) {
                        ManufacturerResult.Idle
                    } else {
                        // A non-generic failure gives the same Success(null) as a success whose
                        // result was not a list.
                        ManufacturerResult.Success(null)
                    }
                }
            }

            manufacturerResult
        }

    /**
     * Conform to [ModelResult] for known error cases.
     */
    suspend fun getModels(
        manufacturerId: String,
        countryCode: String
    ): ModelResult =
        withContext(ioCoroutineDispatcher) {
            Timber.d("Attempting query models for manufacturerId: $manufacturerId, countryCode: $countryCode")

            val apiResult = executeApiCall { token ->
                autoDataAPIService.getModels(
                    token = token,
                    language = "en-gb",
                    manufacturerId = manufacturerId,
                    countryCode = countryCode,
                ).data.models
            }
            Timber.d("API Result for getModels: $apiResult")

            val modelResult = when (apiResult) {
                is ApiResult.Success<*> -> {
                    // Same filtering as for manufacturers: an element that is not a Model is
                    // dropped, and a result that is not a List gives Success(null).
                    val result = (apiResult.result as? List<*>)?.filterIsInstance<Model>()
                    Timber.d("Result from successful API result: $result")
                    ModelResult.Success(result)
                }
                is ApiResult.Failure -> {
                    // Same failure mapping as getManufacturers: generic errors give Idle, and any
                    // other error gives Success(null).
                    if(isGenericFailureResult(apiResult)) {
                        ModelResult.Idle
                    } else {
                        ModelResult.Success(null)
                    }
                }
            }

            modelResult
        }

    /**
     * Returns null on any failure, on an empty id list, or when the first entry has no id. Only
     * the first id is ever used.
     */
    private suspend fun getTyrePressureId(
        vehicleMid: String,
        countryCode: String,
    ): String? {
        val apiResult = executeApiCall { token ->
            autoDataAPIService.getTyrePressureIds(
                token = token,
                language = "en-gb",
                mid = vehicleMid,
                countryCode = countryCode,
            )
        }
        Timber.d("API Result for getTyrePressureId: $apiResult")

        var tyrePressureId: String? = null

        if (apiResult is ApiResult.Success<*>) {
            tyrePressureId = (apiResult.result as? TyrePressureIDResponse)?.data?.firstOrNull()?.tyrePressureID
            Timber.d("Result from successful API result: $tyrePressureId")
        }

        return tyrePressureId
    }

    /**
     * Returns null on failure or when the response carries no data; the caller treats both as
     * Idle.
     */
    private suspend fun getTyrePressureData(
        vehicleMid: String,
        countryCode: String,
        tyrePressureId: String,
    ): TyrePressure? {
        val apiResult = executeApiCall { token ->
            autoDataAPIService.getTyrePressure(
                token = token,
                language = "en-gb",
                mid = vehicleMid,
                tyrePressureId = tyrePressureId,
                countryCode = countryCode
            )
        }
        Timber.d("API Result for getTyrePressureData: $apiResult")

        var tyrePressure: TyrePressure? = null

        if (apiResult is ApiResult.Success<*>) {
            tyrePressure = (apiResult.result as? TyrePressureResponse)?.data
            Timber.d("Result from successful API result: $tyrePressure")
        }

        return tyrePressure
    }

    /**
     * Looks up the tyre pressure id for the vehicle MID, then queries its tyre pressure data.
     */
    suspend fun getTyrePressuresForVehicleMid(vehicleMid: String, countryCode: String): TyrePressureResult =
        withContext(ioCoroutineDispatcher) {
            // Inside run, this is the looked-up id. A null id skips the second call, so the elvis
            // below yields Idle.
            getTyrePressureId(vehicleMid, countryCode)?.run {
                val INTERVAL_MS = 1000L
                // Waits one second between the id lookup and the data request, so a full lookup
                // takes at least that long.
                delay(INTERVAL_MS)
                // A null result from the data call also falls through to Idle. Only a non-null
                // TyrePressure produces Success.
                getTyrePressureData(vehicleMid, countryCode, this)?.run {
                    TyrePressureResult.Success(this)
                }
            } ?: TyrePressureResult.Idle
        }

    suspend fun getVehicleForModel(
        manufacturerId: String,
        modelId: String,
        countryCode: String
    ): VehicleResponse? =
        withContext(ioCoroutineDispatcher) {
            // Uses the default of a single starting attempt, with the same retry rules as every
            // other call.
            val apiResult = executeApiCall { token ->
                autoDataAPIService.getManufacturerModels(
                    token = token,
                    language = "en-gb",
                    manufacturerId = manufacturerId,
                    modelId = modelId,
                    countryCode = countryCode
                )
            }
            // Stays null on failure, on an unexpected result type, or on an empty data list, so
            // callers get null in all three cases.
            var vehicleResponse: VehicleResponse? = null
            when (apiResult) {
                is ApiResult.Success<*> -> {
                    Timber.d("Successful API call to getVehicleForModel: ${apiResult.result}")
                    // Only the first matching vehicle is returned; the rest of the list is
                    // ignored.
                    vehicleResponse = (apiResult.result as? ManufacturerModelsResponse)?.data?.firstOrNull()
                }

                is ApiResult.Failure -> {
                    Timber.d("Failed to make API call to getVehicleForModel ${apiResult.error}")
                }
            }

            vehicleResponse
        }

    /**
     * Only the UK, France, Ireland, the Netherlands & Germany support the VRM lookup.
     */
    private suspend fun performVRMLookup(
        registration: String,
        vrmLookupCode: String,
        countryCode: String
    ) = executeApiCall { token ->
        when (val country = VehicleCountry.findByCountryCode(countryCode)) {
            // Only these two countries use the caller-supplied vrmLookupCode and the lookupVehicle
            // endpoint.
            VehicleCountry.UNITED_KINGDOM,
            VehicleCountry.FRANCE -> autoDataAPIService.lookupVehicle(
                token = token,
                language = "en-gb",
                registration = registration,
                vrmLookupCode = vrmLookupCode,
                countryCode = countryCode
            ).data.vehicles

            // These countries ignore the vrmLookupCode argument; the method is built from the
            // country by buildVrmLookupCode instead.
            VehicleCountry.IRELAND,
            VehicleCountry.NETHERLANDS,
            VehicleCountry.GERMANY -> autoDataAPIService.getVehicleInformation(
                token = token,
                language = "en-gb",
                id = registration,
                method = buildVrmLookupCode(country),
                countryCode = countryCode
            ).data


            // A null case is included because findByCountryCode can return null for an unknown
            // code.
            VehicleCountry.SPAIN,
            VehicleCountry.ITALY,
            VehicleCountry.OTHER,
            null -> {
                Timber.d("VRM lookup not available for country code: $countryCode")
                // Returns an empty list as a success rather than a failure, so
                // getVehicleForRegistration turns it into Idle, not Success(null).
                return@executeApiCall emptyList()
            }
        }.exhaustive
    }

    /**
     * Only the UK, France, Ireland, the Netherlands & Germany support the VRM lookup.
     */
    suspend fun getVehicleForRegistration(
        registration: String,
        vrmLookupCode: String,
        countryCode: String
    ): VehicleResult =
        withContext(ioCoroutineDispatcher) {
            Timber.d("Attempting to make AutoData API call to query vehicle for registration.")

            val apiResult = performVRMLookup(registration, vrmLookupCode, countryCode)
            Timber.d("API Result for getVehicleRegistration: $apiResult")

            val vehicleResult = when(apiResult) {
                is ApiResult.Success<*> -> {
                    // Takes the first VehicleResponse and skips elements of other types. A
                    // non-list or empty result gives null.
                    val vehicleResponse = (apiResult.result as? List<*>)
                        ?.filterIsInstance<VehicleResponse>()
                        ?.firstOrNull()
                    Timber.d("Vehicle result from successful API result: $vehicleResponse")

                    // A success that yields no vehicle becomes Idle. Only these four fields are
                    // copied into the VRMVehicle.
                    vehicleResponse?.let {
                        VehicleResult.Success(
                            VRMVehicle(
                                mid = it.mid,
                                manufacturer = it.manufacturer,
                                model = it.model,
                                subbody = it.subbody,
                            )
                        )
                    } ?: VehicleResult.Idle
                }

                is ApiResult.Failure -> {
                    // On a failure, generic errors give Idle and other errors give Success(null),
                    // which differs from the empty-success case above.
                    if(isGenericFailureResult(apiResult)) {
                        VehicleResult.Idle
                    } else {
                        VehicleResult.Success(null)
                    }
                }
            }

            vehicleResult
        }
}
