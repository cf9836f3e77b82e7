/*
 * Opens MainActivity, taps dashboard elements, and reads the parent graph id of the destination on
 * top to tell which flow opened. The tyre inflator test flips the onboarding flag in preferences
 * between two taps. It resets the flag in finally, so later tests see it unset even if an assert
 * fails.
 */
package com.lanvitix.connect.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.R
import com.lanvitix.connect.await
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard's product tiles and its header's buttons, tapped as a finger taps. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    private val activity = openMain()

    /** The graph that the screen on top belongs to, once the dashboard has opened one. */
    private fun opened() = await { activity.nav.currentDestination?.takeIf { it.id != R.id.home_destination }?.parent?.id }

    @Test
    fun theTyreInflatorTileFollowsItsOnboardingFlag() {
        val preferences = PreferenceRepository(RuntimeEnvironment.getApplication())
        // A lambda rather than a value, so the row is looked up again after popping back to the
        // dashboard.
        val tile = { generateSequence(activity.textView("Tyre inflator") as View) { it.parent as? View }.first { it.parent is RecyclerView } }
        try {
            tap(tile())
            assertEquals(R.id.tyre_inflator_onboarding_graph, opened())
            activity.nav.popBackStack()
            // With the flag stored, the same tile skips onboarding and opens the inflator's own
            // graph.
            runBlocking { preferences.setTyreInflatorOnboardingCompleted(true) }
            tap(tile())
            assertEquals(R.id.tyre_inflator_graph, opened())
        } finally {
            runBlocking { preferences.setTyreInflatorOnboardingCompleted(false) }
        }
    }

    @Test
    fun theHeadersFirstButtonOpensManageVehiclesAndItsSecondTheMenu() {
        // Waits until the header button is shown before tapping, both times.
        tap(await { activity.findViewById<View>(R.id.first_button)?.takeIf { it.isShown } })
        assertEquals(R.id.manageVehiclesGraph, opened())
        activity.nav.popBackStack()
        tap(await { activity.findViewById<View>(R.id.second_button)?.takeIf { it.isShown } })
        assertEquals(R.id.menuGraph, opened())
    }
}
