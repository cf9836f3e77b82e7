/*
 * Each test gets a new InflatorStandIn and an overview already set to a 2.0 psi target for the
 * front left tyre, and starts inflating from the overview's second action. inflate waits for
 * TyreInflationFragment and awaitOverview waits for the return to the overview. The tests steer
 * the readings by setting the device's pressure and pumpStep, then check the shown values, the
 * stop button, and the dialogs for a pressure above target and for Bluetooth going off.
 */
package com.lanvitix.connect.tyreinflator.control.inflation

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.await
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragment
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import com.lanvitix.connect.tyreinflator.openOverview
import com.lanvitix.connect.tyreinflator.shownDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Inflating a tyre from the overview, on the stand-in inflator: its readings, the stop, and the two dialogs. */
@RunWith(RobolectricTestRunner::class)
class TyreInflationFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    private val inflator = InflatorStandIn()
    private val activity: MainActivity = openOverview(inflator).apply {
        // The front left tyre's target: 2.0 psi, four steps up.
        repeat(4) { tap(findViewById(R.id.tyre_pressure_plus_button)!!) }
        // Waits until the target reads 2.0, so each test starts inflating with that target.
        await<CharSequence> { findViewById<TextView>(R.id.tyre_pressure_value)!!.text.takeIf { it == "2.0" } }
    }

    private fun inflate() {
        // action_2 on the overview's own view starts inflating. activity.screen then waits for the
        // inflation screen.
        tap(activity.screen<TyreInflatorOverviewFragment>().requireView().findViewById(R.id.action_2)!!)
        activity.screen<TyreInflationFragment>()
    }

    /**
     * Assumes the view exists on the current screen. A missing id fails the test at the !!.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun awaitOverview() = activity.screen<TyreInflatorOverviewFragment>()

    @Test
    fun theInflatorsReadingsShowAndStopEndsTheInflation() {
        // pumpStep is zeroed first, so the readings asserted below are exactly the pressures the
        // test sets.
        inflator.pumpStep = 0f
        inflator.pressure = 1f
        inflate()
        // Status shows the current pressure, hint the target and unit the unit. All three are
        // awaited together, since they fill in from the device.
        await { listOf(text(R.id.status_text), text(R.id.hint_text), text(R.id.unit_text)).takeIf { it == listOf("1.0", "2.0", "PSI") } }
        assertEquals("Front left", text(R.id.footer_text))
        inflator.pressure = 1.5f
        await { text(R.id.status_text).takeIf { it == "1.5" } }

        // The stop button returns to the overview. pumpOn false shows the device was told to stop.
        tap(activity.findViewById(R.id.action_button)!!)
        awaitOverview()
        assertFalse(inflator.pumpOn)
    }

    @Test
    fun aPressureAboveTargetAndALostInflatorEachShowTheirDialogAndLeadBack() {
        // A start at 3 psi against the 2.0 target brings up the above-target dialog. Its positive
        // button leads back to the overview.
        inflator.pressure = 3f
        inflate()
        tap(shownDialog(R.string.dialog_above_target_message).getButton(AlertDialog.BUTTON_POSITIVE))
        awaitOverview()

        inflator.pumpStep = 0f
        inflator.pressure = 1f
        inflate()
        // Turns the adapter off and broadcasts the state change the platform would send, so the
        // app sees the device as lost and shows that dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        tap(shownDialog(R.string.dialog_inflator_lost_message).getButton(AlertDialog.BUTTON_POSITIVE))
        awaitOverview()
    }
}
