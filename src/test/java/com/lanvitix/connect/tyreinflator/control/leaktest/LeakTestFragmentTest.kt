/*
 * Checks the leak test screen against InflatorStandIn, whose pressure the tests set directly. For
 * each test, the activity opens the overview with that inflator at 32, raises the target once with
 * the plus button, and starts the leak test from action_3 once that button is enabled. Time moves
 * on by idling the main looper, and awaitResult waits for the detail text to show a given result
 * string.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest

import android.os.Looper
import android.view.View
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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The leak test, started from the overview on a tyre at the default target (no vehicle), on
 * the stand-in inflator: its countdown, its results and the question before leaving it.
 */
@RunWith(RobolectricTestRunner::class)
class LeakTestFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    private val inflator = InflatorStandIn().apply { pressure = 32f }
    private val activity: MainActivity = openOverview(inflator).apply {
        tap(findViewById(R.id.tyre_pressure_plus_button)!!)
        tap(await { findViewById<View>(R.id.action_3)!!.takeIf { it.isEnabled } })
        screen<LeakTestFragment>()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun awaitResult(description: Int) =
        await { activity.findViewById<View>(R.id.detail_text)!!.takeIf { it.isShown && text(R.id.detail_text) == activity.getString(description) } }

    @Test
    fun theCountdownRunsAndAFastPressureDropShowsAFastLeak() {
        // After 61 seconds of idling, the countdown caption reads 8:5 followed by a digit; if it
        // doesn't, the caption becomes the failure message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(text(R.id.caption_text), text(R.id.caption_text).matches(Regex("8:5\\d")))

        // A drop from 32 to 26 just after the first minute gives the fast-leak result, with the
        // progress bar hidden.
        inflator.pressure = 26f
        awaitResult(R.string.fast_leak_description)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar)!!.visibility)
    }

    @Test
    fun aPressureDropFoundLateInTheCountdownShowsASlowLeak() {
        // The same drop after three minutes gives the slow-leak result instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        inflator.pressure = 26f
        awaitResult(R.string.slow_leak_description)
    }

    @Test
    fun aTyreThatHoldsItsPressureUntilTheCountdownEndsHasNoLeak() {
        // Ten minutes with the pressure unchanged lets the countdown end with the no-leak result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        awaitResult(R.string.no_leak_description)
    }

    @Test
    fun leavingARunningTestAsksFirst() {
        // Going back during the test shows the in-progress dialog, and its positive button leaves
        // to the overview.
        activity.onBackPressedDispatcher.onBackPressed()
        tap(shownDialog(R.string.dialog_leak_test_in_progress_message).getButton(AlertDialog.BUTTON_POSITIVE))
        activity.screen<TyreInflatorOverviewFragment>()
    }
}
