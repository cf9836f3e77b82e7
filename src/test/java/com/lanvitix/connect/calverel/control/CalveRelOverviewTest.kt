/*
 * Runs the overview against DashCam's camera along three paths. The first is the card's usage line
 * and formatting. The second is the footer's status as the phone's Wi-Fi is lost and found again.
 * The third is the update screen opened for older firmware. Each test sets camera.firmwareVersion
 * first, because one camera serves the whole class and the update test leaves it older. Expected
 * sizes go through FileSizeFormatter, so the assertions never spell out units.
 */
package com.lanvitix.connect.calverel.control

import android.net.ConnectivityManager
import app.binding2.DashboardTilesBinding
import app.binding2.SetupProgressBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.DashCam
import com.lanvitix.connect.calverel.DashCam.camera
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.confirm
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.control.util.FileSizeFormatter
import com.lanvitix.connect.calverel.interaction.repository.TimeZoneOffset
import com.lanvitix.connect.calverel.openOverview
import com.lanvitix.connect.nav
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The set-up dash cam's overview with its storage card, formatting the card, the connection
 * following the phone's Wi-Fi, and the firmware update that connecting to a camera with older
 * firmware opens.
 */
@RunWith(RobolectricTestRunner::class)
class CalveRelOverviewTest {
    @get:Rule val closes = ClosesTheApp()

    private val context = RuntimeEnvironment.getApplication()
    private val size = FileSizeFormatter(context)

    private fun overview(activity: MainActivity) = DashboardTilesBinding.bind(activity.screen<CalveRelOverviewFragment>().requireView())

    @Test
    fun showsTheCardsUsageOnceTheClockIsSetAndFormatsTheCardAfterConfirming() {
        camera.firmwareVersion = DashCam.LATEST
        val card = overview(openOverview()).storageCard.binding
        // Used bytes are the sum of the camera's file sizes; for example, files of 3000 and 200
        // bytes give 3200.
        val used = camera.files.sumOf { it.size.toLong() }
        // The card line reads used / capacity, with each side formatted separately.
        await { card.labelOne.text.takeIf { it == "${size.formatSize(used)} / ${size.formatSize(camera.capacity)}" } }
        // Connecting set the camera's clock: its zone, date and time.
        val zone = if (TimeZone.getDefault().inDaylightTime(Date())) TimeZoneOffset.GMT else TimeZoneOffset.GMT_M1
        assertEquals(zone.index, camera.values[9125])
        assertEquals(LocalDate.now().toString(), camera.date)
        // Only the time's shape is checked, as HH:mm:ss on a 24-hour clock, because the seconds
        // keep moving between connecting and this check.
        assertTrue(camera.time.matches(Regex("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d")))

        tap(card.cardView)
        confirm()
        // After the format, the used side formats 0 bytes.
        await { card.labelOne.text.takeIf { it == "${size.formatSize(0)} / ${size.formatSize(camera.capacity)}" } }
        assertEquals(emptyList<Any>(), camera.files)
    }

    @Test
    fun losingTheWifiShowsConnectingAfterThreeUnansweredCallsAndFindingItShowsConnected() {
        camera.firmwareVersion = DashCam.LATEST
        val footer = overview(openOverview()).footer.binding.titleText
        await { footer.text.takeIf { it == "Dash cam connected" } }
        // Robolectric's shadow keeps the callbacks the app registered. Calling them below plays
        // the network being lost and then found.
        val networks = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val unanswered = mutableListOf<String>()
        // Every request now gets a 404 and is recorded, so none of the app's calls is answered.
        DashCam.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                synchronized(unanswered) { unanswered += request.path!! }.let { MockResponse().setResponseCode(404) }
        }
        try {
            networks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            await { footer.text.takeIf { it == "Connecting to the dash cam…" } }
            // Exactly three unanswered calls carrying cmd=3016 come before the footer changes.
            assertEquals(3, synchronized(unanswered) { unanswered.count { "cmd=3016" in it } })
        } finally {
            // The finally block puts camera back as the dispatcher even if a check fails, so the
            // reconnect below and the class's later tests get answers again.
            DashCam.server.dispatcher = camera
        }
        networks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        await { footer.text.takeIf { it == "Dash cam connected" } }
    }

    @Test
    fun olderFirmwareOpensItsUpdateOnConnectingWhichUploadsAndFlashesTheImageThenGoesHome() {
        // This older version is what makes connecting open the update screen instead of the
        // overview.
        camera.firmwareVersion = "EC3_202000318V1.3"
        val activity = openOverview()
        val update = SetupProgressBinding.bind(activity.screen<FirmwareUpdateFragment>().requireView())
        await { update.statusText.text.takeIf { it == "V1.4" } }
        assertEquals("EC3_202000318V1.3", update.titleText.text)
        await { update.subtitleText.text.takeIf { it == "A firmware update is available." } }

        tap(update.nextButton)
        await { update.subtitleText.text.takeIf { it == "The firmware has been updated." } }
        val image = context.assets.open("firmware_ec3.bin").readBytes()
        // Both sides are turned into Strings, so the check passes when the whole firmware_ec3.bin
        // asset appears anywhere inside what was uploaded.
        assertTrue(String(image) in String(camera.firmwareUpload!!))
        assertTrue(synchronized(camera) { camera.requests.any { "cmd=3013" in it } })

        tap(update.actionButton)
        // actionButton leaves the finished update for home_destination.
        await { activity.nav.currentDestination?.takeIf { it.id == R.id.home_destination } }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startCamera() = DashCam.start()

        @AfterClass @JvmStatic
        fun stopCamera() = DashCam.stop()
    }
}
