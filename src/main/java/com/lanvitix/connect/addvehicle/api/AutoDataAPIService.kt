/*
 * Declares the vehicle data HTTP endpoints as Retrofit suspend functions and builds a client for
 * them. Every call takes an Authorization header, an Accept-Language header and a country-code
 * query. The string returned by OAuthManager.getAccessToken already carries the Bearer prefix, so
 * it fits the Authorization header as is. Moshi parses each JSON body into its response class. A
 * non-2xx status makes the suspend call throw Retrofit's HttpException rather than return, and
 * ApiError.fromCode can map that exception's code.
 */
package com.lanvitix.connect.addvehicle.api

import com.lanvitix.connect.addvehicle.api.responses.ManufacturerModelsResponse
import com.lanvitix.connect.addvehicle.api.responses.ManufacturersResponse
import com.lanvitix.connect.addvehicle.api.responses.ModelsResponse
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureIDResponse
import com.lanvitix.connect.addvehicle.api.responses.TyrePressureResponse
import com.lanvitix.connect.addvehicle.api.responses.VehicleInformationResponse
import com.lanvitix.connect.addvehicle.api.responses.VehicleLookupResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.Executors

interface AutoDataAPIService {

    /**
     * The two path values are joined by a literal "-plates" segment, so a lookup code of uk yields
     * v1/vehicle-identifiers/uk-plates/<registration>; Retrofit URL-encodes both values.
     */
    @GET("v1/vehicle-identifiers/{vrmLookupCode}-plates/{registration}")
    suspend fun lookupVehicle(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Path("vrmLookupCode") vrmLookupCode: String,
        @Path("registration") registration: String,
        @Query("country-code") countryCode: String
    ): VehicleLookupResponse

    /**
     * This uses the same path as getManufacturerModels. The two differ only in their query keys:
     * id and method here, manufacturer_id and model_id there.
     */
    @GET("v1/vehicles")
    suspend fun getVehicleInformation(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Query("id") id: String,
        @Query("method") method: String,
        @Query("country-code") countryCode: String
    ): VehicleInformationResponse

    /**
     * Lists tyre pressure ids for the vehicle given by mid; getTyrePressure takes one of those ids
     * together with the same mid.
     */
    @GET("v1/vehicles/{mid}/tyre-pressures")
    suspend fun getTyrePressureIds(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Path("mid") mid: String,
        @Query("country-code") countryCode: String
    ): TyrePressureIDResponse

    @GET("v1/vehicles/{mid}/tyre-pressures/{tyrePressureId}")
    suspend fun getTyrePressure(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Path("mid") mid: String,
        @Path("tyrePressureId") tyrePressureId: String,
        @Query("country-code") countryCode: String
    ): TyrePressureResponse

    @GET("v1/vehicles")
    suspend fun getManufacturerModels(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Query("manufacturer_id") manufacturerId: String,
        @Query("model_id") modelId: String,
        @Query("country-code") countryCode: String
    ): ManufacturerModelsResponse

    /**
     * Despite its name, this fetches one manufacturer resource by its id.
     */
    @GET("v1/manufacturers/{manufacturer_id}")
    suspend fun getModels(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Path("manufacturer_id") manufacturerId: String,
        @Query("country-code") countryCode: String
    ): ModelsResponse

    /**
     * page and limit are sent as plain integer query values.
     */
    @GET("v1/manufacturers")
    suspend fun getManufacturers(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String,
        @Query("country-code") countryCode: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ManufacturersResponse

    companion object {
        /**
         * The trailing slash is needed because Retrofit rejects a base URL without one, and the
         * relative endpoint paths resolve against it.
         */
        private const val AUTO_DATA_API_BASE_URL = "https://api.autodata-group.com/"

        /**
         * A system property that, when set, replaces both base URLs (this one and the OAuth one),
         * e.g. with the address of a stand-in server.
         */
        const val BASE_URL_PROPERTY = "connect.vehicledata.url"

        /**
         * The system property is read on each call, so it must be set before create() runs. Its
         * value must also end in a slash. Each call builds its own OkHttpClient and executor.
         * KotlinJsonAdapterFactory gives Moshi reflection-based adapters that respect Kotlin
         * nullability and constructor defaults.
         */
        fun create(): AutoDataAPIService = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: AUTO_DATA_API_BASE_URL)
            .client(OkHttpClient.Builder().build())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()))
            .build()
            .create(AutoDataAPIService::class.java)
    }
}
