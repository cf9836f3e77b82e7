/*
 * Checks AutoDataRepository's retry rules, its failure handling and its plate lookups against a
 * VehicleDataServer shared by the class. Tests swap the server's dispatcher for a wrapper that
 * injects errors or dropped connections on some paths and passes the rest to VehicleDataServer.
 * They restore it in finally, so later tests see the plain server.
 */
package com.lanvitix.connect.addvehicle.api

import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleCountry
import com.lanvitix.stubs.vehicledata.VehicleDataServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mivonex.ManufacturerResult
import mivonex.ModelResult
import mivonex.VehicleResult
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the vehicle-data lookups, against the stand-in: 403 and 500 retried up to
 * three attempts, and the plate lookups of the countries that no job test goes through.
 *
 * Robolectric runs it, as it runs every test that reaches Android's classes: Kotlin's Random reads
 * android.os.Build, which fails outside a sandbox and leaves the class broken for the tests after it.
 */
@RunWith(RobolectricTestRunner::class)
class AutoDataRepositoryTest {
    /**
     * Built from the app's own service factories, whose requests reach VehicleDataServer.
     */
    private val repository = AutoDataRepository(OAuthManager(AutoDataOAuthService.create()), AutoDataAPIService.create(), Dispatchers.IO)

    @Test
    fun retriesForbiddenAndServerErrorsUpToThreeAttemptsOnly() = runBlocking {
        // Data requests consume this list in order: the first gets 403, the second 500, and later
        // ones the server's own answer.
        val failures = mutableListOf(403, 500)
        var dataRequests = 0
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Paths under /v1/ are data requests; the token request passes through and is not
                // counted.
                if (request.path!!.startsWith("/v1/")) {
                    dataRequests++
                    failures.removeFirstOrNull()?.let { return MockResponse().setResponseCode(it) }
                }
                return server.dispatch(request)
            }
        }
        try {
            val found = repository.getManufacturers("gb") as ManufacturerResult.Success
            assertEquals(listOf("Ford", "Renault", "Vauxhall"), found.manufacturers!!.map { it.manufacturer })
            // 403, then 500, then success: three data requests for one lookup.
            assertEquals(3, dataRequests)

            // Four failures are queued but only three attempts are made, so one 500 is left over
            // and the lookup ends Idle.
            failures += listOf(500, 500, 500, 500)
            dataRequests = 0
            assertSame(ManufacturerResult.Idle, repository.getManufacturers("gb"))
            assertEquals(3, dataRequests)

            // Clears that leftover 500, which would otherwise answer the next request.
            failures.clear()
            failures += 404
            dataRequests = 0
            assertNull((repository.getModels("FOR", "gb") as ModelResult.Success).models)
            // A 404 is not retried: one request, and a Success whose model list is null.
            assertEquals(1, dataRequests)
        } finally {
            server.server.dispatcher = server
        }
    }

    @Test
    fun aConnectionDroppedMidRequestEndsTheLookupWithoutAResult() = runBlocking {
        // A prefix of / matches every path, the token request included.
        var dropped = "/"
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith(dropped)) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                else server.dispatch(request)
        }
        try {
            // First the token request drops, then, with a token, the data request.
            assertSame(ManufacturerResult.Idle, repository.getManufacturers("gb"))
            dropped = "/v1/"
            assertSame(ManufacturerResult.Idle, repository.getManufacturers("gb"))
        } finally {
            server.server.dispatcher = server
        }
    }

    @Test
    fun irelandAndGermanyLookUpPlatesByTheirOwnMethodsAndSpainHasNone() = runBlocking {
        // Unwraps a Success and reads its vehicle's mid; a country without a lookup code passes an
        // empty string.
        suspend fun mid(registration: String, country: VehicleCountry) = (repository.getVehicleForRegistration(
            registration, country.vrmLookupCode.orEmpty(), country.countryCode) as VehicleResult.Success).vehicle?.mid

        assertEquals(listOf("FOR20201", "FOR20201"), listOf(mid("181D12345", VehicleCountry.IRELAND), mid("BAB1234", VehicleCountry.GERMANY)))
        // Asked with an empty lookup code for Spain, the repository returns Idle with no vehicle.
        assertSame(VehicleResult.Idle, repository.getVehicleForRegistration("AB12CDE", "", "es"))
    }

    companion object {
        /**
         * One server for the class, started before its first test and stopped after its last.
         */
        private val server = VehicleDataServer()
        @BeforeClass @JvmStatic fun start() { server.start() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }
}
