package com.lanvitix.connect.calverel.control

import android.app.Activity
import app.binding2.DashboardTilesBinding
import app.binding2.WebPreviewBinding
import com.lanvitix.connect.calverel.DashCamScreens
import com.lanvitix.connect.calverel.DashCamScreens.Companion.await
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Live view from the overview's tile: the camera's stream in video mode, then home or settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DashCamScreens.App::class)
class LiveViewTest {
    private val screens = DashCamScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun streamsInVideoModeAndHandsBackHomeOrSettings() {
        screens.camera.firmwareVersion = "EC3_20240101V1.4"
        val host = screens.open(R.xml.calverel_graph)
        val overview = DashboardTilesBinding.bind(host.screen<CalveRelOverviewFragment>().requireView())
        await { overview.secondTile.isEnabled.takeIf { it } }
        overview.secondTile.performClick()
        val started = shadowOf(host.controller.get()).nextStartedActivityForResult
        assertEquals(LiveViewActivity::class.java.name, started.intent.component!!.className)

        fun liveView() = Robolectric.buildActivity(LiveViewActivity::class.java, started.intent).setup()
        val settings = liveView()
        val view = WebPreviewBinding.bind(settings.get().supportFragmentManager.fragments.single().requireView())
        val stream = await { shadowOf(view.webView).lastLoadedUrl }
        assertEquals(screens.server.url("/live.mov").toString(), stream)
        assertEquals(1, screens.camera.values[3001])
        view.closeButton!!.performClick()
        assertTrue(settings.get().isFinishing)
        assertTrue(shadowOf(settings.get()).resultIntent.getBooleanExtra(LiveViewActivity.SETTINGS_KEY, false))

        val home = liveView().get()
        WebPreviewBinding.bind(home.supportFragmentManager.fragments.single().requireView()).toolbar!!
            .findViewById<android.view.View>(R.id.second_button)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        assertTrue(shadowOf(home).resultIntent.getBooleanExtra(LiveViewActivity.HOME_KEY, false))

        shadowOf(host.controller.get()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(settings.get()).resultIntent)
        await { host.destination.takeIf { it == R.id.calveRelSettingsFragment } }
    }
}
