package com.lanvitix.connect.calverel.control

import android.view.View
import app.binding2.GuidelineFormBinding
import app.binding2.ImageTextPairBinding
import app.binding2.SetupProgressBinding
import app.binding2.SwitchRowBinding
import com.lanvitix.connect.calverel.DashCamScreens
import com.lanvitix.connect.calverel.DashCamScreens.Companion.await
import com.lanvitix.connect.calverel.DashCamScreens.Companion.row
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera's settings with their current values, and its firmware: checked, uploaded, flashed. */
@RunWith(RobolectricTestRunner::class)
class CalveRelSettingsTest {
    private val screens = DashCamScreens()

    @After
    fun stop() = screens.stop()

    private fun firmware(host: DashCamScreens.Host) = SetupProgressBinding.bind(host.screen<FirmwareUpdateFragment>().requireView())

    @Test
    fun settingsShowTheCurrentValuesAndTheChosenOptionGoesToTheCamera() {
        screens.camera.firmwareVersion = "EC3_20240101V1.4"
        val host = screens.open(R.xml.calverel_graph, R.id.calveRelSettingsFragment)
        val form = GuidelineFormBinding.bind(host.screen<CalveRelSettingsFragment>().requireView())
        await { form.recyclerView.adapter!!.itemCount.takeIf { it == 9 } }
        assertEquals(View.GONE, form.progressBar.visibility)
        assertEquals("EC3_20240101V1.4", form.secondLabel.text)

        val quality = ImageTextPairBinding.bind(form.recyclerView.row(1))
        assertEquals("Video quality", quality.secondLabel.text)
        assertEquals("1920x1080P30", quality.firstLabel.text)
        quality.root.performClick()
        DashCamScreens.dialog().listView.performItemClick(null, 1, 1)
        await { screens.camera.values[2002]?.takeIf { it == 1 } }
        assertEquals("1280x720P30", quality.firstLabel.text)

        val dateStamp = SwitchRowBinding.bind(form.recyclerView.row(4))
        assertTrue(dateStamp.switchControl.isChecked)
        dateStamp.switchControl.performClick()
        await { screens.camera.values[2008]?.takeIf { it == 0 } }

        // The firmware screen: this camera already runs the app's latest firmware.
        form.thirdButton.performClick()
        val upToDate = firmware(host)
        await { upToDate.subtitleText.text.takeIf { it == "The firmware is up to date." } }
        assertEquals(View.INVISIBLE, upToDate.nextButton.visibility)
    }

    @Test
    fun firmwareUpdateShowsCurrentAndLatestThenUploadsFlashesAndReportsTheResult() {
        val host = screens.open(R.xml.calverel_graph)
        val update = firmware(host)
        await { update.statusText.text.takeIf { it == "V1.4" } }
        assertEquals("EC3_202000318V1.3", update.titleText.text)
        await { update.subtitleText.text.takeIf { it == "A firmware update is available." } }

        update.nextButton.performClick()
        await { update.subtitleText.text.takeIf { it == "The firmware has been updated." } }
        val image = screens.context.assets.open("firmware_ec3.bin").readBytes()
        assertTrue(String(image) in String(screens.camera.firmwareUpload!!))
        assertTrue(screens.camera.requests.any { "cmd=3013" in it })

        update.actionButton.performClick()
        assertEquals("true", host.nav.currentBackStackEntry!!.savedStateHandle.get<String>("FIRMWARE_STATUS"))
    }
}
