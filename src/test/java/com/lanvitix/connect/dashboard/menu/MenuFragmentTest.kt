/*
 * Opens the menu from the dashboard's second header button and checks its rows. These are the
 * shown texts, the logo's way home, the website link, the libraries and support screens with their
 * back arrows, and the debug screen that saves an inflator's MAC address. shown() is the wait that
 * every tap goes through. The debug test starts two InflatorStandIn devices and clears the saved
 * key in finally, so later tests start with it empty.
 */
package com.lanvitix.connect.dashboard.menu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.await
import com.lanvitix.connect.dashboard.DashboardFragmentDirections
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The menu opened by the dashboard's menu button, its header, links and screens. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    private val activity: MainActivity = openMain()

    /**
     * Yields null until the view is found and shown, so await keeps polling. The result is the
     * view itself, ready to tap.
     */
    private fun shown(id: Int) = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun openMenu() {
        tap(shown(R.id.second_button))
        // Waiting for the title means the menu is on top before a test reads or taps its rows.
        shown(R.id.title)
    }

    @Test
    fun theMenuListsItsSectionsAloneAndItsLogoLeadsHome() {
        openMenu()
        activity.textView("Connect devices")
        // texts collects only shown TextViews, so the add-vehicle string must not be visible
        // anywhere in the window while the menu is open.
        assertFalse(texts(activity.window.decorView).contains(activity.getString(R.string.views_add_vehicle)))
        tap(shown(R.id.buttons_image))
        // Polls until home is the current destination, then asserts it.
        assertEquals(R.id.home_destination, await { activity.nav.currentDestination?.id?.takeIf { it == R.id.home_destination } })
    }

    @Test
    fun theWebsiteRowOpensTheBrandsSiteInACustomTab() {
        openMenu()
        tap(activity.textView("Lanvitix website"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The data is compared with what MenuUrls returns, so the test follows that value rather
        // than a written-out address.
        assertEquals(MenuUrls.getWebsiteUrl(), intent.dataString)
    }

    @Test
    fun theLibrariesRowListsTheShippedLibrariesWithTheirLicencesAndItsBackArrowReturns() {
        openMenu()
        tap(activity.textView("Libraries"))
        val appCompat = activity.textView("AndroidX AppCompat")
        // In the libraries list, a library's licence is the second child of the row that holds its
        // name.
        assertEquals("Apache License 2.0", ((appCompat.parent as ViewGroup).getChildAt(1) as TextView).text)
        tap(shown(R.id.first_button))
        // Polls until the libraries screen has left the top, then expects the menu under it.
        assertEquals(R.id.menuFragment, await { activity.nav.currentDestination?.id?.takeIf { it != R.id.librariesFragment } })
    }

    @Test
    fun theApplicationSupportRowNamesTheBrandAndTheAppsVersionAndItsBackArrowReturns() {
        openMenu()
        tap(activity.textView("Application support"))
        activity.textView(activity.getString(R.string.application_suppport_text, "Lanvitix"))
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // The version line takes versionName from the package manager, followed by the bracketed
        // value exactly as written here.
        activity.textView("App version $version (569b6e1)")
        tap(shown(R.id.first_button))
        assertEquals(R.id.menuFragment, await { activity.nav.currentDestination?.id?.takeIf { it != R.id.applicationSupportFragment } })
    }

    @Test
    fun theDebugMacAddressIsSavedAndLeavesOnlyThatInflator() {
        val preferences = PreferenceRepository(RuntimeEnvironment.getApplication())
        // Requirements are met first, and both devices advertise before the menu opens, so both
        // are present when the inflator graph opens later.
        InflatorStandIn.meetRequirements()
        val chosen = InflatorStandIn("C0:FF:EE:00:00:02", "Inflator 2")
        val other = InflatorStandIn()
        other.advertise()
        chosen.advertise()
        openMenu()
        // The release menu lists no debug row; its screen is reached through the menu's action.
        activity.nav.navigate(MenuDirections.toDebugSettings())
        // Waits for the save button to be attached, as the debug screen's views exist only after
        // navigation.
        val save = await { activity.findViewById<Button>(R.id.button)?.takeIf { it.isAttachedToWindow } }
        try {
            // Typed in lower case while the chosen device was made with an upper-case address. The
            // saved key is expected in lower case, and the chosen device is still the one that
            // connects.
            activity.findViewById<EditText>(R.id.edit_text)!!.setText("c0:ff:ee:00:00:02")
            assertEquals(View.VISIBLE, save.visibility)
            tap(save)
            // Saving is asynchronous, so the key flow is polled until it holds the typed value.
            await { runBlocking { preferences.macDebugKeyFlow.first() }.takeIf { it == "c0:ff:ee:00:00:02" } }

            // Pops back to home, keeping home, then opens the inflator graph directly, as the
            // dashboard does.
            activity.nav.popBackStack(R.id.home_destination, false)
            activity.nav.navigate(DashboardFragmentDirections.toTyreInflatorGraph())
            // The chosen device enabling notifications marks the connection. The other device's
            // flag is then expected to stay false.
            await { chosen.notificationsEnabled.takeIf { it } }
            assertFalse(other.notificationsEnabled)
        } finally {
            runBlocking { preferences.setMacDebugKey("") }
        }
    }

    /**
     * Walks the view tree depth first and keeps the text of each shown TextView. Views that are
     * neither a TextView nor a ViewGroup, and TextViews that are not shown, add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
