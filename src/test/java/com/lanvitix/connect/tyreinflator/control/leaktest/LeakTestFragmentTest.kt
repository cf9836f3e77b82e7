package com.lanvitix.connect.tyreinflator.control.leaktest

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanvitix.connect.R
import com.lanvitix.connect.tyreinflator.ScreenHost
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import com.lanvitix.connect.tyreinflator.interaction.features.LeakTestFeature
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The leak test screen over a test started on the stand-in inflator, as the overview starts it. */
@RunWith(RobolectricTestRunner::class)
class LeakTestFragmentTest {
    private val host = ScreenHost()
    private val inflator = InflatorStandIn()
    private lateinit var leakTest: LeakTestFeature

    @Before
    fun startTheTestAndOpenTheScreen() {
        ScreenHost.meetRequirements()
        leakTest = host.connect(inflator, LeakTestFeature::class)
        inflator.pressure = 32f
        leakTest.start()
        host.open(
            com.lanvitix.connect.tyreinflator.R.xml.tyre_inflator_graph, R.id.leakTestFragment,
            LeakTestFragmentArgs(TyrePosition.FRONT_RIGHT).toBundle(),
            models = mapOf(LeakTestViewModel::class.java to { LeakTestViewModelFactory.newInstance(host.deviceManager) }),
            inject = { screen, models -> LeakTestFragmentMembersInjector.injectViewModelFactory(screen as LeakTestFragment, models) },
            aboveBlank = true,
        )
    }

    @After
    fun close() = host.close()

    private fun text(id: Int) = (host.view(id) as TextView).text.toString()

    @Test
    fun theCountdownRunsAndAFastPressureDropShowsAFastLeak() {
        host.idle(Duration.ofSeconds(61))
        assertTrue(text(R.id.caption_text), text(R.id.caption_text).matches(Regex("8:5\\d")))

        inflator.pressure = 26f
        val deadline = System.currentTimeMillis() + 5000
        while (host.view(R.id.detail_text).visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            host.idle()
        }
        assertEquals(host.context.getString(R.string.fast_leak_description), text(R.id.detail_text))
        assertEquals(View.GONE, host.view(R.id.progress_bar).visibility)
    }

    @Test
    fun leavingARunningTestAsksFirstThenStopsIt() {
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertEquals(R.id.leakTestFragment, host.nav.currentDestination?.id)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()
        assertEquals(ScreenHost.BLANK, host.nav.currentDestination?.id)
        assertFalse(leakTest.isTimerRunning())
    }
}
