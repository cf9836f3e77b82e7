/*
 * OkHttp interceptor that answers a request locally when its exact URL string is an enabled key in
 * MockResponses, and otherwise passes it on to the real network.
 */
package com.lanvitix.connect.calverel.interaction.repository

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import timber.log.Timber

class MockInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url.toString()
        // The map is rebuilt on every request; the synthetic 200 reply has no media type and is
        // tied to the original request.
        val mockResponse = MockResponses.getEnabledResponses()[requestUrl]?.let {
            Timber.v("Mock response returned for url: $requestUrl")
            Response.Builder()
                .body(ResponseBody.create(null, it))
                .protocol(Protocol.HTTP_1_1)
                .message("OK")
                .code(200)
                .request(chain.request())
                .build()

        }
        return mockResponse ?: chain.proceed(chain.request())
    }
}
