/*
 * Each test opens MainActivity, enters the onboarding graph from the dashboard and taps past the
 * introduction. It then either completes setup with an advertising inflator, or checks each
 * requirement row's prompt with all four requirements missing. Views are tapped only once ready
 * finds them shown and enabled, because buttons appear or enable later. The onboarding flag lives
 * in PreferenceRepository and is cleared after each test.
 */
package com.lanvitix.connect.tyreinflator.setup

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.await
import com.lanvitix.connect.dashboard.DashboardFragmentDirections
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tap
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The tyre inflator's setup, opened from the dashboard, and the requirements' prompts. */
@RunWith(RobolectricTestRunner::class)
class SetupFlowTest {
    @get:Rule val closes = ClosesTheApp()

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceRepository(context)

    @After
    fun forgetTheInflator() = runBlocking { preferences.setTyreInflatorOnboardingCompleted(false) }

    private fun openSetup(): MainActivity = openMain().also {
        it.nav.navigate(DashboardFragmentDirections.toTyreInflatorOnboardingGraph())
        tap(it.ready(R.id.confirm_button))
    }

    /**
     * Yields the view only once it is shown and enabled, so a tap never lands on a hidden or
     * disabled button.
     */
    private fun MainActivity.ready(id: Int) = await { findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }

    @Test
    fun introductionRequirementsPowerOnConnectionAndTheSearchLeadHomeAndStoreTheOnboardingFlag() {
        // With every requirement met the next button enables, and the advertised inflator gives
        // the search a card to tap.
        InflatorStandIn.meetRequirements()
        InflatorStandIn().advertise()
        val activity = openSetup()
        tap(activity.ready(R.id.requirements_next_button))
        tap(activity.ready(R.id.card_button))

        await { activity.nav.currentDestination?.id?.takeIf { it == R.id.tyreInflatorOverviewFragment } }
        // The setup's screens are gone from the back stack, so back from the overview leads home.
        assertEquals(R.id.home_destination, activity.nav.previousBackStackEntry?.destination?.id)
        assertTrue(runBlocking { preferences.tyreInflatorOnboardingCompletedFlow.first() })
    }

    @Test
    fun eachMissingRequirementOffersItsPromptAndTheNextButtonWaitsForThem() {
        // Both permissions denied, location mode off and Bluetooth off: four missing requirements
        // for the four rows.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN)
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val activity = openSetup()
        val rows = listOf(R.id.first_requirement, R.id.second_requirement, R.id.third_requirement, R.id.fourth_requirement)
        // Each row's action button is awaited, since rows may fill in after the screen opens.
        val prompt = rows.associateWith { row -> await { activity.findViewById<View>(row)?.findViewById<View>(R.id.action_button) } }

        assertFalse(activity.findViewById<View>(R.id.requirements_next_button)!!.isEnabled)
        assertTrue(prompt.values.all { it.visibility == View.VISIBLE })

        // The second row's prompt turns Bluetooth on at once.
        tap(prompt.getValue(R.id.second_requirement))
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)

        tap(prompt.getValue(R.id.fourth_requirement))
        // The fourth row's prompt instead opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity?.action)

        tap(prompt.getValue(R.id.third_requirement))
        val request = shadowOf(activity).lastRequestedPermission
        // The third row asks for fine location alone.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Robolectric does not answer the request, so the denial is delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("b0", await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } })
        // A denied permission leaves its row's prompt visible.
        assertEquals(View.VISIBLE, prompt.getValue(R.id.third_requirement).visibility)
    }
}
