package com.lanvitix.connect.addvehicle.api

import com.lanvitix.connect.addvehicle.VehicleTestApp
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleCountry
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.model.TyreLoad
import kotlinx.coroutines.runBlocking
import mivonex.ManufacturerResult
import mivonex.ModelResult
import mivonex.TyrePressureResult
import mivonex.VehicleResult
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle-data lookups against the stand-in: retries, plate lookups per country, tyre pressures. */
@RunWith(RobolectricTestRunner::class)
class AutoDataRepositoryTest {
    private val app = VehicleTestApp()
    private val repository = app.autoDataRepository

    @After
    fun tearDown() = app.stop()

    @Test
    fun retriesForbiddenAndServerErrorsUpToThreeAttemptsOnly() = runBlocking {
        val stub = app.server.server.dispatcher
        val failures = mutableListOf(403, 500)
        var dataRequests = 0
        app.server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith("/v1/")) {
                    dataRequests++
                    failures.removeFirstOrNull()?.let { return MockResponse().setResponseCode(it) }
                }
                return stub.dispatch(request)
            }
        }
        val found = repository.getManufacturers("gb") as ManufacturerResult.Success
        assertEquals(listOf("Ford", "Renault", "Vauxhall"), found.manufacturers!!.map { it.manufacturer })
        assertEquals(3, dataRequests)

        failures += listOf(500, 500, 500, 500)
        dataRequests = 0
        assertSame(ManufacturerResult.Idle, repository.getManufacturers("gb"))
        assertEquals(3, dataRequests)

        failures.clear()
        failures += 404
        dataRequests = 0
        assertNull((repository.getModels("FOR", "gb") as ModelResult.Success).models)
        assertEquals(1, dataRequests)
    }

    @Test
    fun looksUpPlatesPerCountryAndVehiclesAndTyrePressures() = runBlocking {
        suspend fun mid(registration: String, country: String) = (repository.getVehicleForRegistration(
            registration, VehicleCountry.findByCountryCode(country)!!.vrmLookupCode.orEmpty(), country
        ) as? VehicleResult.Success)?.vehicle?.mid

        assertEquals(listOf("FOR10101", "REN30301", "FOR20201", "REN30301", "FOR20201"), listOf(
            mid("AB12CDE", "gb"), mid("AB123CD", "fr"), mid("181D12345", "ie"), mid("12ABC3", "nl"), mid("BAB1234", "de")))
        assertSame(VehicleResult.Idle, repository.getVehicleForRegistration("AB12CDE", "", "es"))
        assertEquals("FOR10101", repository.getVehicleForModel("FOR", "FOR-FIE", "gb")?.mid)

        val pressures = (repository.getTyrePressuresForVehicleMid("FOR10101", "gb") as TyrePressureResult.Success).tyrePressure!!
        assertEquals(2.2f, pressures.tyrePressureOptions.single().getPressureBar(Tyre.Position.FRONT_LEFT, TyreLoad.UNLADEN))
    }
}
