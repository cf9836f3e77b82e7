package com.lanvitix.connect.tyreinflator.interaction.zensatra

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvitix.connect.addvehicle.VehicleTestApp
import com.lanvitix.connect.model.Tyre
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The refresh of tyre pressures from the vehicle-data API: the worker, and its one-year rule. */
@RunWith(RobolectricTestRunner::class)
class ZensaTraRefreshTest {
    private val store = RefreshStateFactory.newInstance(RuntimeEnvironment.getApplication())
    private val refreshes = RefreshControllerFactory.newInstance(store)

    @Test
    fun theWorkerRefreshesOnlyTyresLastRefreshedOverAYearAgoFromTheVehicleDataApi() = runBlocking {
        val vehicles = VehicleTestApp()
        try {
            vehicles.save(VehicleTestApp.vehicle("Fiesta", 0).apply {
                listOf(tyreSetRef.frontLeftTyre, tyreSetRef.frontRightTyre, tyreSetRef.rearLeftTyre).forEach {
                    it.tyreSize = "195/55 R16"
                    it.unladenPressurePsi = 20f
                }
            })
            val id = vehicles.vehicles().single().vehicleId
            store.setLastRefreshedDate(id, Tyre.Position.FRONT_LEFT, DateTime.now().minusDays(366).toString())
            refreshes.markRefreshed(id, Tyre.Position.FRONT_RIGHT)

            val executor = Executors.newSingleThreadExecutor()
            val factory = ZensaTraWorkerFactory(vehicles.vehicleRepository, refreshes, vehicles.autoDataRepository)
            val worker = factory.createWorker(vehicles.context, ZensaTraWorker::class.java.name, WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
                WorkManagerTaskExecutor(executor), factory,
                ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })) as ZensaTraWorker
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
            executor.shutdown()

            val tyres = vehicles.vehicles().single().tyreSetRef
            assertEquals(listOf(32f, 35f, 2.2f, 2.4f), tyres.frontLeftTyre.run { listOf(unladenPressurePsi, ladenPressurePsi, unladenPressureBar, ladenPressureBar) })
            assertEquals(listOf(20f, 20f), listOf(tyres.frontRightTyre.unladenPressurePsi, tyres.rearLeftTyre.unladenPressurePsi))
            assertEquals(false, refreshes.hasPassedExpiryDate(id, Tyre.Position.FRONT_LEFT))
        } finally {
            vehicles.stop()
        }
    }

    @Test
    fun aTyreRefreshedMoreThanAYearAgoIsDueAndOneEnteredByHandNever() = runBlocking {
        val tyre = Tyre.Position.REAR_RIGHT
        assertNull(refreshes.hasPassedExpiryDate(7, tyre))

        refreshes.markRefreshed(7, tyre)
        assertEquals(false, refreshes.hasPassedExpiryDate(7, tyre))
        store.setLastRefreshedDate(7, tyre, DateTime.now().minusDays(364).toString())
        assertEquals(false, refreshes.hasPassedExpiryDate(7, tyre))
        store.setLastRefreshedDate(7, tyre, DateTime.now().minusDays(366).toString())
        assertEquals(true, refreshes.hasPassedExpiryDate(7, tyre))

        refreshes.resetRefresh(7, tyre)
        assertNull(refreshes.hasPassedExpiryDate(7, tyre))
    }
}
