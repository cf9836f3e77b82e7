/*
 * Declares the token endpoint and builds its Retrofit client. The client posts an OAuthRequest as
 * JSON and parses an OAuthResponse with Moshi. OAuthManager calls it and caches the result.
 */
package com.lanvitix.connect.addvehicle.api

import com.lanvitix.connect.addvehicle.api.requests.OAuthRequest
import com.lanvitix.connect.addvehicle.api.responses.OAuthResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import java.util.concurrent.Executors

interface AutoDataOAuthService {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("oauth/access_token")
    suspend fun requestAccessToken(
        @Body body: OAuthRequest
    ): OAuthResponse

    companion object {
        private const val AUTO_DATA_ACCESS_TOKEN_URL = "https://account.autodata-group.com/"

        /**
         * This reads the same property as AutoDataAPIService.create, so when the property is set
         * both clients resolve their paths against a single host. That value needs a trailing
         * slash too.
         */
        fun create(): AutoDataOAuthService = Retrofit.Builder()
            .baseUrl(System.getProperty(AutoDataAPIService.BASE_URL_PROPERTY) ?: AUTO_DATA_ACCESS_TOKEN_URL)
            .client(OkHttpClient.Builder().build())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()))
            .build()
            .create(AutoDataOAuthService::class.java)
    }
}
