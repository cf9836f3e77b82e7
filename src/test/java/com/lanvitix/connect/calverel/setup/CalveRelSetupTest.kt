package com.lanvitix.connect.calverel.setup

import android.app.Activity
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import app.binding2.ConfirmBinding
import app.binding2.ListScreenBinding2
import app.binding2.OnboardingBinding
import app.binding2.ToolbarButtonBinding
import app.binding2.ViewPagerScreenBinding
import com.lanvitix.connect.calverel.DashCamScreens
import com.lanvitix.connect.calverel.DashCamScreens.Companion.await
import com.lanvitix.connect.calverel.DashCamScreens.Companion.layOut
import com.lanvitix.connect.calverel.DashCamScreens.Companion.row
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment
import com.lanvitix.connect.calverel.setup.installation.steps.StepFragment
import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Setting up a dash cam: introduction, model, installation guide, then pairing and naming it. */
@RunWith(RobolectricTestRunner::class)
class CalveRelSetupTest {
    private val screens = DashCamScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun introductionModelAndInstallationGuideLeadToPairingTheChosenModel() {
        val host = screens.open(R.xml.calverel_setup_graph)
        ToolbarButtonBinding.bind(host.screen<CalveRelIntroductionFragment>().requireView()).actionButton.performClick()

        val models = ListScreenBinding2.bind(host.screen<InstallCalveRelFragment>().requireView()).recyclerView
        assertEquals(3, models.adapter!!.itemCount)
        models.row(2).performClick()

        val guide = OnboardingBinding.bind(host.screen<InstallationFlowFragment>().requireView())
        assertEquals("Installing your Sylvania EC4 Dash Cam", guide.titleText.text)
        assertEquals(6, guide.progressDots.dots)
        guide.pager.setCurrentItem(5, false)
        guide.pager.layOut()
        val lastStep = await { host.screen<InstallationFlowFragment>().childFragmentManager.fragments
            .filterIsInstance<StepFragment>().firstOrNull { it.requireArguments().getBoolean("is_button_visible") } }
        assertEquals(5, guide.progressDots.onPosition)
        ConfirmBinding.bind(lastStep.requireView()).confirmButton.performClick()

        assertEquals(R.id.calveRelOnboardingPagerFragment, host.destination)
        assertEquals("EC4", host.nav.currentBackStackEntry!!.arguments!!.getString("dash_cam_model"))
    }

    @Test
    fun pairingShowsNameChecksThenRenamesTheCameraAndStoresTheFlagAndName() = runBlocking {
        screens.camera.firmwareVersion = "EC3_20240101V1.4"
        val host = screens.open(R.xml.calverel_setup_graph, R.id.calveRelOnboardingPagerFragment, bundleOf("dash_cam_model" to "EC3"))
        val pairing = host.screen<CalveRelOnboardingPagerFragment>()
        val page = ViewPagerScreenBinding.bind(pairing.requireView())

        // Hotspot, then the camera's Wi-Fi: the phone is on it (the stand-in answers), so Next is on.
        page.submitButton.performClick()
        await { page.pager.currentItem.takeIf { it == 1 } }
        assertTrue(page.submitButton.isEnabled)
        page.submitButton.performClick()

        // Naming: the camera's name to start with; a name with a space is refused where it's typed.
        await { page.inputLayout.getText().takeIf { it == "MyDashCam" } }
        assertEquals(View.VISIBLE, page.inputLayout.visibility)
        page.inputLayout.setText("My Cam")
        assertEquals("g1", page.inputLayout.binding.label.text.toString())
        page.inputLayout.setText("NewCam")
        assertEquals(View.GONE, page.inputLayout.binding.label.visibility)
        page.submitButton.performClick()

        // The camera takes the name and drops its Wi-Fi: the user reconnects through the settings.
        DashCamScreens.confirm()
        assertEquals("NewCam", screens.camera.ssid)
        val activity = shadowOf(host.controller.get())
        val wifiSettings = activity.nextStartedActivityForResult
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifiSettings.intent.action)
        val connectivity = screens.context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(2)) }
        await { screens.repository.observeStatusMessage().value?.takeIf { it == "NewCam" } }
        activity.receiveResult(wifiSettings.intent, Activity.RESULT_CANCELED, null)

        await { host.destination.takeIf { it == R.id.calveRelConnectionSuccessfulFragment } }
        await { runBlocking { screens.preferences.calveRelName.first() }?.takeIf { it == "NewCam" } }
        assertTrue(screens.preferences.calveRelOnboardingCompletedFlow.first())
        await { host.destination.takeIf { it == R.id.calveRelHome } }
        assertFalse(host.nav.popBackStack(R.id.calveRelOnboardingPagerFragment, false))
    }
}
