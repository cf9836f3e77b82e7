/*
 * Builds an APIService whose requests go to an in-process MockWebServer, where a dispatcher
 * answers each one with a canned XML body from MockResponses.
 */
package com.lanvitix.connect.calverel.interaction.repository

import java.util.concurrent.Executors

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

object MockApiFactory {
    fun createApiService(): APIService {
        val mockWebServer = mockWebServer()

        // Each call creates a new server; Retrofit targets its root URL, parses replies with
        // Simple XML and runs callbacks on a new single-thread executor.
        return Retrofit.Builder()
            .baseUrl(mockWebServer.url("/"))
            .client(
                OkHttpClient.Builder()
                    .build()
            )
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(SimpleXmlConverterFactory.create())
            .build()
            .create(APIService::class.java)
    }

    private fun mockWebServer(): MockWebServer = MockWebServer().apply {
        dispatcher = createDispatcher()
    }

    private fun createDispatcher(): Dispatcher = MockDispatcher()

    private class MockDispatcher : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // Rebuild the device URL from the request path to look up the canned response
            val url = "http://192.168.1.254/${request.path?.removePrefix("/")}"
            // Uses the full map, ignoring isUsedInAppFlag: path "/?custom=1&cmd=3012" becomes the
            // base URL plus "?custom=1&cmd=3012", a known key, so it returns 200 with that body;
            // unmatched or null paths get 404.
            return MockResponses.getAllResponses()[url]?.let {
                MockResponse().setResponseCode(200).setBody(it)
            } ?: MockResponse().setResponseCode(404)
        }
    }
}
