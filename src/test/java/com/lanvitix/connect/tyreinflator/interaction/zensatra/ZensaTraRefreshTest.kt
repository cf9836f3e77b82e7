/*
 * The tests build their own refresh state store and controller on the app, so dates written
 * through store are what refreshes judges. The worker test prepares three tyres of one vehicle in
 * Room and runs ZensaTraWorker through a test WorkManager using the app's worker factory. It then
 * compares the pressures. VehicleDataServer runs once for the class, and the worker reaches it
 * through the base URL property that start sets.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra

import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvitix.connect.App
import com.lanvitix.connect.addvehicle.all
import com.lanvitix.connect.addvehicle.fiesta
import com.lanvitix.connect.addvehicle.vehicleStore
import com.lanvitix.connect.await
import com.lanvitix.connect.model.Tyre
import com.lanvitix.stubs.vehicledata.VehicleDataServer
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tyre-pressure refresh that the app queues at each start (ZensaTraWorker, built by the
 * app's worker factory) from the vehicle-data stand-in into Room; and its one-year rule.
 */
@RunWith(RobolectricTestRunner::class)
class ZensaTraRefreshTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val store = RefreshStateFactory.newInstance(app)
    /**
     * The controller reads and writes through store, which the tests also use directly to backdate
     * a tyre.
     */
    private val refreshes = RefreshControllerFactory.newInstance(store)

    @Test
    fun theAppsWorkerRefreshesOnlyTyresLastRefreshedOverAYearAgo() {
        val vehicles = vehicleStore()
        val id = runBlocking {
            // Only three tyres get a size and 20 psi; the rear right is left as fiesta made it.
            vehicles.insertVehicle(fiesta("Fiesta", 0).apply {
                listOf(tyreSetRef.frontLeftTyre, tyreSetRef.frontRightTyre, tyreSetRef.rearLeftTyre).forEach {
                    it.tyreSize = "195/55 R16"
                    it.unladenPressurePsi = 20f
                }
            })
            vehicles.all().single().vehicleId.also {
                // Front left was refreshed 366 days ago, front right just now and rear left never,
                // so only front left is due.
                store.setLastRefreshedDate(it, Tyre.Position.FRONT_LEFT, DateTime.now().minusDays(366).toString())
                refreshes.markRefreshed(it, Tyre.Position.FRONT_RIGHT)
            }
        }

        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        val refresh = OneTimeWorkRequest.from(ZensaTraWorker::class.java)
        WorkManager.getInstance(app).enqueue(refresh)
        assertEquals(WorkInfo.State.SUCCEEDED,
            await { WorkManager.getInstance(app).getWorkInfoById(refresh.id).get()?.state?.takeIf { it.isFinished } })

        val tyres = vehicles.all().single().tyreSetRef
        assertEquals(listOf(32f, 35f, 2.2f, 2.4f), tyres.frontLeftTyre.run { listOf(unladenPressurePsi, ladenPressurePsi, unladenPressureBar, ladenPressureBar) })
        // Front right, refreshed recently, and rear left, never marked, keep their 20 psi.
        assertEquals(listOf(20f, 20f), listOf(tyres.frontRightTyre.unladenPressurePsi, tyres.rearLeftTyre.unladenPressurePsi))
        // The worker marked front left refreshed, so it is no longer due.
        assertEquals(false, runBlocking { refreshes.hasPassedExpiryDate(id, Tyre.Position.FRONT_LEFT) })
    }

    @Test
    fun aTyreRefreshedMoreThanAYearAgoIsDueAndOneEnteredByHandNever() = runBlocking {
        val tyre = Tyre.Position.REAR_RIGHT
        // A tyre with no record answers null, not false.
        assertNull(refreshes.hasPassedExpiryDate(7, tyre))

        refreshes.markRefreshed(7, tyre)
        assertEquals(false, refreshes.hasPassedExpiryDate(7, tyre))
        // 364 days old is still within the year; 366 days is past it.
        store.setLastRefreshedDate(7, tyre, DateTime.now().minusDays(364).toString())
        assertEquals(false, refreshes.hasPassedExpiryDate(7, tyre))
        store.setLastRefreshedDate(7, tyre, DateTime.now().minusDays(366).toString())
        assertEquals(true, refreshes.hasPassedExpiryDate(7, tyre))

        // resetRefresh removes the record, so the tyre answers null again.
        refreshes.resetRefresh(7, tyre)
        assertNull(refreshes.hasPassedExpiryDate(7, tyre))
    }

    companion object {
        private val server = VehicleDataServer()
        /**
         * start points AutoDataAPIService.BASE_URL_PROPERTY at the server; stop restores whatever
         * was there before.
         */
        @BeforeClass @JvmStatic fun start() { server.start() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }
}
