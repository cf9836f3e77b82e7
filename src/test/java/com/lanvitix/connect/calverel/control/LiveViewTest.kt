/*
 * Checks live view from the overview's second tile. Tapping the tile starts LiveViewActivity for a
 * result, which the test captures and then launches twice by hand. The first copy must load the
 * server's /live.mov and see key 3001 set to 1, before its close button finishes it. The second
 * copy returns RESULT_OK with HOME_KEY true from its toolbar. Last, the first copy's result is fed
 * back to the overview, which must then navigate to the settings screen.
 */
package com.lanvitix.connect.calverel.control

import android.app.Activity
import android.view.View
import app.binding2.DashboardTilesBinding
import app.binding2.WebPreviewBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.DashCam
import com.lanvitix.connect.calverel.DashCam.camera
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.openOverview
import com.lanvitix.connect.nav
import com.lanvitix.connect.screen
import com.lanvitix.connect.start
import com.lanvitix.connect.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Live view from the overview's tile: the camera's stream in video mode, then home or settings. */
@RunWith(RobolectricTestRunner::class)
class LiveViewTest {
    @get:Rule val closes = ClosesTheApp()

    @Test
    fun streamsInVideoModeAndHandsBackHomeOrSettings() {
        val activity = openOverview()
        val tile = DashboardTilesBinding.bind(activity.screen<CalveRelOverviewFragment>().requireView()).secondTile
        tap(await { tile.takeIf { it.isEnabled } })
        // Robolectric records the started activity instead of running it, so the intent is read
        // from the shadow.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LiveViewActivity::class.java.name, started.intent.component!!.className)

        // Each call starts a fresh activity from the same intent and binds its single fragment's
        // view.
        fun liveView() = start(LiveViewActivity::class.java, started.intent)
            .let { it to WebPreviewBinding.bind(it.supportFragmentManager.fragments.single().requireView()) }
        val (settings, view) = liveView()
        assertEquals(DashCam.server.url("/live.mov").toString(), await { shadowOf(view.webView).lastLoadedUrl })
        await { camera.values[3001]?.takeIf { it == 1 } }
        tap(view.closeButton!!)
        assertTrue(settings.isFinishing)

        val (home, homeView) = liveView()
        tap(homeView.toolbar!!.findViewById<View>(R.id.second_button)!!)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        assertTrue(shadowOf(home).resultIntent.getBooleanExtra(LiveViewActivity.HOME_KEY, false))

        // The close button's result, not the home one, is passed back, and that result leads to
        // settings.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        await { activity.nav.currentDestination?.takeIf { it.id == R.id.calveRelSettingsFragment } }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startCamera() = DashCam.start()

        @AfterClass @JvmStatic
        fun stopCamera() = DashCam.stop()
    }
}
