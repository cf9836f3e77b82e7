package com.lanvitix.connect.tyreinflator.control.overview

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.VehicleTestApp
import com.lanvitix.connect.dashboard.menu.MenuUrls
import com.lanvitix.connect.di.CoroutineModule
import com.lanvitix.connect.tyreinflator.ScreenHost
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragment
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragmentMembersInjector
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationViewModel
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationViewModelFactory
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragment
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragmentMembersInjector
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestViewModel
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestViewModelFactory
import com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsFactory
import com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsViewModel
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import com.lanvitix.connect.tyreinflator.interaction.features.TyreInflatorFeature
import com.lanvitix.connect.tyreinflator.interaction.helpers.ConfigHelperFactory
import com.lanvitix.connect.tyreinflator.interaction.helpers.HelperFactory
import com.lanvitix.connect.tyreinflator.interaction.zensatra.RefreshControllerFactory
import com.lanvitix.connect.tyreinflator.interaction.zensatra.RefreshStateFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tyre inflator's overview over the stand-in inflator, with the vehicles of Room and the vehicle-data stand-in. */
@RunWith(RobolectricTestRunner::class)
class TyreInflatorOverviewFragmentTest {
    private val host = ScreenHost()
    private val vehicles = VehicleTestApp()
    private val inflator = InflatorStandIn()
    private val coroutines = CoroutineModule()
    private val refreshes = RefreshControllerFactory.newInstance(RefreshStateFactory.newInstance(host.context))

    @Before
    fun connect() {
        ScreenHost.meetRequirements()
        host.connect(inflator, TyreInflatorFeature::class)
    }

    @After
    fun close() {
        host.close()
        vehicles.stop()
    }

    private fun open() = host.open(
        com.lanvitix.connect.tyreinflator.R.xml.tyre_inflator_graph, R.id.tyreInflatorOverviewFragment,
        models = mapOf(
            TyreInflatorOverviewViewModel::class.java to {
                TyreInflatorOverviewViewModelFactory.newInstance(
                    host.discoverer, host.deviceManager, TyreInflatorOverviewStateFactory.newInstance(),
                    HelperFactory.newInstance(host.context, host.deviceManager, host.discoverer, ConfigHelperFactory.newInstance()),
                    coroutines.provideIoDispatcher(), vehicles.vehicleRepository
                )
            },
            TyreSettingsViewModel::class.java to {
                TyreSettingsFactory.newInstance(vehicles.vehicleRepository, vehicles.autoDataRepository, refreshes, coroutines.provideDefaultDispatcher())
            },
            TyreInflationViewModel::class.java to { TyreInflationViewModelFactory.newInstance(host.deviceManager) },
            LeakTestViewModel::class.java to { LeakTestViewModelFactory.newInstance(host.deviceManager) },
        ),
        inject = { screen, models ->
            when (screen) {
                is TyreInflatorOverviewFragment -> TyreInflatorOverviewFragmentMembersInjector.injectViewModelFactory(screen, models)
                is TyreInflationFragment -> TyreInflationFragmentMembersInjector.injectViewModelFactory(screen, models)
                is LeakTestFragment -> LeakTestFragmentMembersInjector.injectViewModelFactory(screen, models)
            }
        },
    )

    private fun pressure() = (host.view(R.id.tyre_pressure_value) as TextView).text.toString()

    private fun click(id: Int) = host.view(id).performClick().also { host.idle() }

    private fun awaitPressure(shown: String) = VehicleTestApp.await { pressure().takeIf { it == shown } }

    private fun chooseVehicle() {
        VehicleTestApp.await { (host.view(R.id.list) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
    }

    /** A Fiesta whose front left and rear left tyres hold the vehicle-data stand-in's pressures. */
    private fun fiesta(unladenPsi: Float? = 32f) = VehicleTestApp.vehicle("Fiesta", 0).apply {
        tyreSetRef.frontLeftTyre.apply { unladenPressurePsi = unladenPsi; ladenPressurePsi = 35f; unladenPressureBar = 2.2f; ladenPressureBar = 2.4f }
        tyreSetRef.rearLeftTyre.apply { unladenPressurePsi = 30f; ladenPressurePsi = 38f; unladenPressureBar = 2.1f; ladenPressureBar = 2.6f }
    }

    @Test
    fun withoutAVehicleHoldingPlusRaisesThePressureUnitsConvertItAndTheDefaultTargetLetsTheLeakTestStart() {
        open()
        val plus = host.view(R.id.tyre_pressure_plus_button)
        val down = SystemClock.uptimeMillis()
        plus.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Thread.sleep(1200)
        host.idle(Duration.ofSeconds(1))
        plus.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, 0f, 0f, 0))
        host.idle()
        val psi = pressure().toFloat()
        assertTrue("$psi", psi >= 2f)

        click(R.id.bar_radio)
        assertEquals("%.2f".format(psi / 14.5038f).removeSuffix("0"), pressure())

        host.view(R.id.action_4).performClick()
        val help: Intent = shadowOf(host.activity).nextStartedActivity
        assertEquals(MenuUrls.getWebsiteUrl(), help.data.toString())

        inflator.pressure = 1.4f
        click(R.id.action_3)
        VehicleTestApp.await { host.nav.currentDestination?.takeIf { it.id == R.id.leakTestFragment } }
    }

    @Test
    fun aVehiclesTyresSetTheTargetPerTyreLoadAndUnitAndALowTyreIsInflatedBeforeTheLeakTest() {
        vehicles.save(fiesta())
        open()
        chooseVehicle()
        awaitPressure("32.0")
        click(R.id.laden_radio)
        awaitPressure("35.0")
        click(R.id.rear_left_tyre)
        awaitPressure("38.0")
        click(R.id.bar_radio)
        awaitPressure("2.6")

        inflator.pressure = 2f
        click(R.id.action_3)
        val choice = VehicleTestApp.await { ShadowDialog.getLatestDialog() as AlertDialog? }
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()

        assertEquals(R.id.tyreInflationFragment, host.nav.currentDestination?.id)
        assertEquals(listOf(2, 2.6f, true), listOf(inflator.tyre, inflator.target, inflator.pumpOn))
    }

    @Test
    fun aTyreWithoutPressuresOpensItsSettingsWhichFillAndSaveThemFromTheVehicleDataApi() {
        vehicles.save(fiesta(unladenPsi = null).apply { tyreSetRef.frontLeftTyre.unladenPressureBar = null })
        open()
        chooseVehicle()
        val screens = host.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val sheet = VehicleTestApp.await { screens.findFragmentByTag("Tyre Settings")?.view }
        val size = sheet.findViewById<AutoCompleteTextView>(R.id.auto_complete)!!
        VehicleTestApp.await { size.adapter?.takeIf { it.count == 1 } }

        size.setText("195/55 R16")
        host.idle()
        sheet.findViewById<View>(R.id.tyre_settings_save_button)!!.performClick()

        val tyre = VehicleTestApp.await {
            vehicles.vehicles().single().tyreSetRef.frontLeftTyre.takeIf { it.tyreSize == "195/55 R16" }
        }
        assertEquals(listOf(32f, 35f, 2.2f, 2.4f), listOf(tyre.unladenPressurePsi, tyre.ladenPressurePsi, tyre.unladenPressureBar, tyre.ladenPressureBar))
        val id = vehicles.vehicles().single().vehicleId
        assertEquals(false, VehicleTestApp.await { runBlocking { refreshes.hasPassedExpiryDate(id, tyre.tyrePosition) } })
    }
}
