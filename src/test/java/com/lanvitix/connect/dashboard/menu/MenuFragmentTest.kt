package com.lanvitix.connect.dashboard.menu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.StartTestApp
import com.lanvitix.connect.StartTestApp.Companion.textView
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.passTheEula
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D3, D4-D8: the menu opened by the dashboard's menu button, its links and screens. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the menu lays out every row.
@Config(application = StartTestApp::class, qualifiers = "w360dp-h1200dp")
class MenuFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as StartTestApp
    private val activity = Robolectric.buildActivity(MainActivity::class.java, passTheEula()).setup().get()

    private fun openMenu() {
        await { activity.findViewById<View>(R.id.second_button) }.performClick()
        await { activity.findViewById<View>(R.id.title)?.takeIf { it.isShown } }
    }

    @Test
    fun theWebsiteRowOpensTheBrandsSiteInACustomTab() {
        openMenu()
        activity.textView("Lanvitix website").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(MenuUrls.getWebsiteUrl(), intent.dataString)
    }

    @Test
    fun theLibrariesRowListsTheShippedLibrariesWithTheirLicences() {
        openMenu()
        activity.textView("Libraries").performClick()
        val appCompat = activity.textView("AndroidX AppCompat")
        assertEquals("Apache License 2.0", ((appCompat.parent as ViewGroup).getChildAt(1) as TextView).text)
    }

    @Test
    fun theDebugMacAddressIsSavedAndHandedToTheDeviceFilter() {
        openMenu()
        // The release menu lists no debug row; its screen is reached through the menu's action.
        activity.findNavController(R.id.main_nav_host).navigate(MenuDirections.toDebugSettings())
        val save = await { activity.findViewById<Button>(R.id.button)?.takeIf { it.isAttachedToWindow } }
        try {
            activity.findViewById<EditText>(R.id.edit_text)!!.setText("C0:FF:EE:00:00:02")
            assertEquals(View.VISIBLE, save.visibility)
            save.performClick()
            assertEquals(listOf("C0:FF:EE:00:00:02"), await { app.handedMacs.takeIf { it.isNotEmpty() } })
            assertEquals("C0:FF:EE:00:00:02", runBlocking { app.preferences.macDebugKeyFlow.first() })
        } finally {
            runBlocking { app.preferences.setMacDebugKey("") }
        }
    }
}
