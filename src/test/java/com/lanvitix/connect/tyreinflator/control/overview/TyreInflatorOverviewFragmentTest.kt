/*
 * Tests the inflator overview with and without a vehicle. Without one, it checks the target
 * adjusted by holding and tapping the buttons, the unit conversion and the help link. With a
 * seeded vehicle, it checks per-tyre, per-load and per-unit targets, the low-pressure question
 * before the leak test, and the tyre settings sheet that fetches pressures from the vehicle data
 * server. That server runs across the whole class. vehicleStore gives the test direct access to
 * the app's stored vehicles. Values fill in asynchronously, so every check polls through await.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.tyre.PressureUnit
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.all
import com.lanvitix.connect.addvehicle.fiesta
import com.lanvitix.connect.addvehicle.vehicleStore
import com.lanvitix.connect.await
import com.lanvitix.connect.dashboard.menu.MenuUrls
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import com.lanvitix.connect.touch
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import com.lanvitix.connect.tyreinflator.interaction.zensatra.RefreshStateFactory
import com.lanvitix.connect.tyreinflator.openOverview
import com.lanvitix.connect.tyreinflator.shownDialog
import com.lanvitix.stubs.vehicledata.VehicleDataServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The overview over the stand-in inflator, with the vehicles of Room (seeded through a
 * second instance of the app's database) and the vehicle-data stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TyreInflatorOverviewFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    private val context = RuntimeEnvironment.getApplication()
    private val inflator = InflatorStandIn()
    private val vehicles = vehicleStore()

    private fun MainActivity.view(id: Int): View = findViewById(id)!!

    private fun MainActivity.pressure() = (view(R.id.tyre_pressure_value) as TextView).text.toString()

    /**
     * Polls until the shown target equals the string, which must be formatted exactly as the
     * screen shows it.
     */
    private fun MainActivity.awaitPressure(shown: String) = await { pressure().takeIf { it == shown } }

    /** A Fiesta in Room, its front left and rear left tyres holding the vehicle-data stand-in's pressures. */
    private fun seedFiesta(unladenPsi: Float? = 32f, unladenBar: Float? = 2.2f) = runBlocking {
        // Front left's unladen pressures are parameters, so a test can leave them null. The laden
        // values and the rear left's values are fixed.
        vehicles.insertVehicle(fiesta("Fiesta", 0).apply {
            tyreSetRef.frontLeftTyre.apply { unladenPressurePsi = unladenPsi; ladenPressurePsi = 35f; unladenPressureBar = unladenBar; ladenPressureBar = 2.4f }
            tyreSetRef.rearLeftTyre.apply { unladenPressurePsi = 30f; ladenPressurePsi = 38f; unladenPressureBar = 2.1f; ladenPressureBar = 2.6f }
        })
        // The id is read back from the stored row. single() also fails if any other vehicle is
        // present.
        vehicles.all().single().vehicleId
    }

    /** Holds [view] down as a finger does until [done], then lifts the finger and lets the repeats settle. */
    private fun hold(view: View, done: () -> Boolean) {
        val down = SystemClock.uptimeMillis()
        // Both events use the same downTime, as the events of one gesture do.
        touch(view, MotionEvent.ACTION_DOWN, down)
        // The button repeats while held. The test waits on the shown value rather than counting
        // repeats.
        await { done().takeIf { it } }
        touch(view, MotionEvent.ACTION_UP, down)
        // Idling a second after lifting lets any queued repeat run, so the value read next is
        // final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun withoutAVehicleHoldingPlusRaisesThePressureMinusLowersItTheUnitConvertsItAndHelpOpensTheWebsite() {
        val activity = openOverview(inflator)
        // Holds plus until the target reaches at least 2, then reads back where it actually
        // stopped.
        hold(activity.view(R.id.tyre_pressure_plus_button)) { (activity.pressure().toFloatOrNull() ?: 0f) >= 2f }
        val psi = activity.pressure().toFloat()
        tap(activity.view(R.id.tyre_pressure_minus_button))
        // One minus tap lowers the target by 0.5. For example, 2.0 becomes "1.5".
        activity.awaitPressure("%.1f".format(psi - 0.5f))

        tap(activity.view(R.id.bar_radio))
        // Bar is psi divided by 14.5038, formatted to two decimals with one trailing zero dropped.
        // For example, 1.5 psi gives 0.1034, then "0.10", then "0.1".
        activity.awaitPressure("%.2f".format((psi - 0.5f) / 14.5038f).removeSuffix("0"))

        // action_4 is help. It opens the same URL that MenuUrls gives.
        tap(activity.view(R.id.action_4))
        assertEquals(MenuUrls.getWebsiteUrl(), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aVehiclesTyresSetTheTargetPerTyreLoadAndUnitAndALowTyreIsInflatedBeforeTheLeakTest() {
        seedFiesta()
        val activity = openOverview(inflator)
        tap(activity.textView("Fiesta"))
        // Picking the vehicle selects the front left tyre, unladen, in psi, so its seeded 32
        // shows.
        activity.awaitPressure("32.0")
        tap(activity.view(R.id.laden_radio))
        activity.awaitPressure("35.0")
        tap(activity.view(R.id.rear_left_tyre))
        activity.awaitPressure("38.0")
        tap(activity.view(R.id.bar_radio))
        activity.awaitPressure("2.6")

        // 2 is below the 2.6 bar target, so the leak test first asks about inflating. Its positive
        // button starts pumping.
        inflator.pressure = 2f
        tap(activity.view(R.id.action_3))
        tap(shownDialog(R.string.dialog_pressure_low_choice_message).getButton(AlertDialog.BUTTON_POSITIVE))
        // Rear left, in bar, pumped up to its target.
        await { listOf(inflator.tyre, inflator.unit, inflator.target, inflator.pressure).takeIf { it == listOf(2, PressureUnit.BAR.getValue().toInt(), 2.6f, 2.6f) } }
    }

    @Test
    fun aTyreWithoutPressuresOpensItsSettingsWhichFillAndSaveThemFromTheVehicleDataApi() {
        // With front left's unladen pressures null, picking the vehicle opens that tyre's settings
        // sheet.
        val id = seedFiesta(unladenPsi = null, unladenBar = null)
        val marks = RefreshStateFactory.newInstance(context)
        // Removing the refresh mark first means the final await can only succeed on a mark written
        // by this save.
        runBlocking { marks.remove(id, Tyre.Position.FRONT_LEFT) }
        val activity = openOverview(inflator)
        tap(activity.textView("Fiesta"))
        val sheet = await { activity.screen<TyreInflatorOverviewFragment>().parentFragmentManager.findFragmentByTag("Tyre Settings")?.view }
        val size = sheet.findViewById<AutoCompleteTextView>(R.id.auto_complete)!!
        // The size list is filled from the vehicle data server. One entry must have arrived before
        // typing.
        await { size.adapter?.takeIf { it.count == 1 } }

        size.setText("195/55 R16")
        tap(sheet.findViewById(R.id.tyre_settings_save_button)!!)

        val tyre = await {
            vehicles.all().single().tyreSetRef.frontLeftTyre.takeIf { it.tyreSize == "195/55 R16" }
        }
        // The saved pressures come from the vehicle data server for the typed size and replace the
        // nulls that were seeded.
        assertEquals(listOf(32f, 35f, 2.2f, 2.4f), listOf(tyre.unladenPressurePsi, tyre.ladenPressurePsi, tyre.unladenPressureBar, tyre.ladenPressureBar))
        // Returns non-null once the save has recorded a refresh date for that tyre, so await stops
        // polling.
        await { runBlocking { marks.getLastRefreshedDate(id, Tyre.Position.FRONT_LEFT) } }
    }

    companion object {
        /**
         * One server for the class, started before any test and stopped after all of them.
         */
        private val vehicleData = VehicleDataServer()

        @BeforeClass
        @JvmStatic
        fun startTheVehicleDataApi() {
            vehicleData.start()
        }

        @AfterClass
        @JvmStatic
        fun stopTheVehicleDataApi() = vehicleData.stop()
    }
}
