/*
 * Caches one OAuth token response and hands out a Bearer header string built from it. A new token
 * is fetched when none is cached or when the cached expiry has passed. All state lives in
 * accessTokenResponse, which updateAccessToken replaces only after a request succeeds.
 */
package com.lanvitix.connect.addvehicle.api

import com.lanvitix.connect.addvehicle.api.requests.OAuthRequest
import com.lanvitix.connect.addvehicle.api.responses.OAuthResponse
import timber.log.Timber
import java.net.UnknownHostException
import java.io.IOException
import javax.inject.Inject

class OAuthManager @Inject constructor(
    private val oAuthService: AutoDataOAuthService
) {
    private var accessTokenResponse: OAuthResponse? = null

    private val authorizationHeader: String?
        get() {
            accessTokenResponse?.accessToken?.let {
                return "Bearer $it"
            }
            return null
        }

    private val tokenExpiry: Long?
        get() {
            accessTokenResponse?.expires?.let {
                return it.toLong()
            }
            return null
        }

    /**
     * Returns null when no token could be obtained. Example: with expires 1000 and the clock at
     * 1000500 ms, integer division gives 1000 s; since 1000 <= 1000, a refresh runs.
     */
    suspend fun getAccessToken() : String? {
        // After a fetch for an empty cache, the expiry check below can fetch again if the new
        // token has already expired.
        if (authorizationHeader == null) {
            updateAccessToken()
        }

        tokenExpiry?.let {
            // Expiry is compared in epoch seconds
            if (it <= System.currentTimeMillis() / 1000) {
                updateAccessToken()
            }

            return authorizationHeader
        }
        return authorizationHeader
    }

    /**
     * UnknownHostException is caught before IOException because it is a subclass. Either failure
     * is logged and leaves any earlier response cached. HTTP error statuses raise a non-IO
     * exception that propagates to the caller.
     */
    suspend fun updateAccessToken() {
        try {
            accessTokenResponse = oAuthService.requestAccessToken(OAuthRequest())
        } catch (exception: UnknownHostException) {
            Timber.e("UnknownHostException whilst trying to get API access token.")
        } catch (exception: IOException) {
            Timber.e("IOException whilst trying to get API access token.")
        }
    }
}
