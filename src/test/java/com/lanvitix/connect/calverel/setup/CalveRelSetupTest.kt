/*
 * Walks through dash cam setup in the main activity against a simulated camera, DashCam, which
 * keeps a list of the requests it receives and is started once for the class. openSetup taps the
 * dashboard tile and passes the introduction to reach the model list. openNaming goes on through
 * the pairing pager, makes the phone join the camera's Wi-Fi, and waits until the camera requests
 * stop. The tests cover one model's installation guide, a rename that is accepted and stored with
 * the completed flag, and a rename that the camera refuses.
 */
package com.lanvitix.connect.calverel.setup

import android.app.Activity
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConfirmBinding
import app.binding2.ListScreenBinding2
import app.binding2.OnboardingBinding
import app.binding2.ToolbarButtonBinding
import app.binding2.ViewPagerScreenBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.DashCam
import com.lanvitix.connect.calverel.DashCam.camera
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.confirm
import com.lanvitix.connect.calverel.row
import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment
import com.lanvitix.connect.calverel.setup.installation.steps.StepFragment
import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * Setting up a dash cam from the dashboard's tile: introduction, model and installation
 * guide, then pairing and naming it.
 */
@RunWith(RobolectricTestRunner::class)
class CalveRelSetupTest {
    @get:Rule val closes = ClosesTheApp()

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceRepository(context)
    /**
     * JUnit makes a new test instance for each test, so each test opens its own activity.
     */
    private val activity = openMain()

    /**
     * Clearing the completed flag after each test makes the dashboard tile open the setup again in
     * the next test.
     */
    @After
    fun forgetTheCamera() = runBlocking { preferences.setCalveRelOnboardingCompleted(false) }

    /** The dash cam's tile opens the setup while no camera is set up; on past its introduction. */
    private fun openSetup(): ListScreenBinding2 {
        // Climbs from the "Dash cam" label to the view whose parent is the RecyclerView, which is
        // the tile's own row, and taps that row.
        tap(generateSequence(activity.textView("Dash cam") as View) { it.parent as? View }.first { it.parent is RecyclerView })
        tap(ToolbarButtonBinding.bind(activity.screen<CalveRelIntroductionFragment>().requireView()).actionButton)
        return ListScreenBinding2.bind(activity.screen<InstallCalveRelFragment>().requireView())
    }

    /** The phone joins the camera's Wi-Fi: the app reads the camera again, up to its files. */
    private fun joinTheCamerasWifi() {
        // The list is cleared under the camera's lock, which also guards the read below, so the
        // wait only counts requests made after the phone joins.
        synchronized(camera) { camera.requests.clear() }
        // Every network callback the app registered hears that a network became available, just as
        // when the phone joins the Wi-Fi.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(2)) }
        await { synchronized(camera) { camera.requests.any { "cmd=3015" in it } }.takeIf { it } }
    }

    @Test
    fun theChosenModelsInstallationGuideLeadsToPairingIt() {
        val models = openSetup().recyclerView
        // Three models are offered; row 2 is the third, and its guide has six steps.
        assertEquals(3, models.adapter!!.itemCount)
        tap(models.row(2))

        val guide = OnboardingBinding.bind(activity.screen<InstallationFlowFragment>().requireView())
        assertEquals("Installing your Sylvania EC4 Dash Cam", guide.titleText.text)
        assertEquals(6, guide.progressDots.dots)
        // Jumps straight to the last page, index 5, without a smooth scroll. The step fragment
        // whose arguments set is_button_visible is taken as that page, and its view may not exist
        // at once, hence the await.
        guide.pager.setCurrentItem(5, false)
        val lastStep = await { activity.screen<InstallationFlowFragment>().childFragmentManager.fragments
            .filterIsInstance<StepFragment>().firstOrNull { it.requireArguments().getBoolean("is_button_visible") }?.view }
        assertEquals(5, guide.progressDots.onPosition)
        tap(ConfirmBinding.bind(lastStep).confirmButton)

        activity.screen<CalveRelOnboardingPagerFragment>()
        // The chosen model reaches the pairing pager as its dash_cam_model argument.
        assertEquals("EC4", activity.nav.currentBackStackEntry!!.arguments!!.getString("dash_cam_model"))
    }

    /** Pairing from the setup: hotspot, then the camera's Wi-Fi; once the phone joins it, the app goes on to naming by itself. */
    private fun openNaming(): ViewPagerScreenBinding {
        tap(openSetup().submitButton)
        val page = ViewPagerScreenBinding.bind(activity.screen<CalveRelOnboardingPagerFragment>().requireView())
        tap(page.submitButton)
        // Page 1 follows the first submit; page 2, the naming page, comes only after the Wi-Fi is
        // joined.
        await { page.pager.currentItem.takeIf { it == 1 } }
        joinTheCamerasWifi()
        await { page.pager.currentItem.takeIf { it == 2 } }
        // Joining sets off more than one refresh, and each puts the camera's name back into the
        // field: typing starts once the app has stopped asking the camera anything.
        var asked = -1
        // Each pass reads the request count and succeeds only if it equals the count from the
        // previous pass, taken 250 ms earlier. Since asked starts at -1, the first pass never
        // succeeds. Counts of 4, 6 and 6 end the wait on the third pass.
        await {
            val now = synchronized(camera) { camera.requests.size }
            (now == asked).also { asked = now; Thread.sleep(250) }.takeIf { it }
        }
        return page
    }

    @Test
    fun pairingRenamesTheCameraThenStoresTheFlagAndNameAndOpensItsOverview() = runBlocking {
        val page = openNaming()

        // Naming: the camera's name to start with; a name with a space is refused where it's typed.
        assertEquals("MyDashCam", page.inputLayout.getText())
        // A name with a space shows the error label as soon as it is typed, before any submit; a
        // valid name hides the label again.
        page.inputLayout.setText("My Cam")
        assertEquals("g1", page.inputLayout.binding.label.text.toString())
        page.inputLayout.setText("NewCam")
        assertEquals(View.GONE, page.inputLayout.binding.label.visibility)
        tap(page.submitButton)

        // The camera takes the name and drops its Wi-Fi: the user reconnects through the settings.
        confirm()
        assertEquals("NewCam", camera.ssid)
        // The app opened the Wi-Fi settings for a result. The test joins the Wi-Fi and then
        // returns from settings with RESULT_CANCELED, and setup still completes.
        val wifiSettings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifiSettings.intent.action)
        joinTheCamerasWifi()
        shadowOf(activity).receiveResult(wifiSettings.intent, Activity.RESULT_CANCELED, null)

        await { runBlocking { preferences.calveRelName.first() }?.takeIf { it == "NewCam" } }
        assertTrue(preferences.calveRelOnboardingCompletedFlow.first())
        await { activity.nav.currentDestination?.takeIf { it.id == R.id.calveRelHome } }
        // popBackStack gives false because the pairing pager is no longer on the back stack, so
        // going back from the overview cannot return to pairing.
        assertFalse(activity.nav.popBackStack(R.id.calveRelOnboardingPagerFragment, false))
    }

    @Test
    fun aNameTheCameraRefusesIsToldWhereItWasTyped() {
        val page = openNaming()
        // Only requests containing cmd=3003 get a Status of -1; every other request still goes to
        // the camera.
        DashCam.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if ("cmd=3003" in request.path!!) MockResponse().setBody("<Function><Cmd>3003</Cmd><Status>-1</Status></Function>")
                else camera.dispatch(request)
        }
        // The finally block puts the camera back as dispatcher even when an assertion fails,
        // because the server is shared by every test in the class.
        try {
            val name = camera.ssid
            page.inputLayout.setText("OtherCam")
            tap(page.submitButton)
            await { page.inputLayout.binding.label.text.toString().takeIf { it == activity.getString(R.string.general_error_body) } }
            // The refused name leaves the camera's ssid as it was and keeps the pager on the
            // naming page.
            assertEquals(name, camera.ssid)
            assertEquals(2, page.pager.currentItem)
        } finally {
            DashCam.server.dispatcher = camera
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startCamera() = DashCam.start()

        @AfterClass @JvmStatic
        fun stopCamera() = DashCam.stop()
    }
}
