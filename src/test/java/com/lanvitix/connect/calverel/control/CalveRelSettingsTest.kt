/*
 * Walks the settings screen against DashCam's camera. It opens from the overview's first tile and
 * waits for nine rows and the firmware label. It then changes the video quality through a list
 * dialog and flips the date stamp switch, checking that each change reaches camera.values. Finally
 * the form's third button opens the firmware screen, which has nothing to offer a camera on
 * LATEST.
 */
package com.lanvitix.connect.calverel.control

import android.view.View
import app.binding2.DashboardTilesBinding
import app.binding2.GuidelineFormBinding
import app.binding2.ImageTextPairBinding
import app.binding2.SetupProgressBinding
import app.binding2.SwitchRowBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.DashCam
import com.lanvitix.connect.calverel.DashCam.camera
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment
import com.lanvitix.connect.dialog
import com.lanvitix.connect.calverel.openOverview
import com.lanvitix.connect.calverel.row
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The camera's settings, from the overview's tile, with their current values; the chosen
 * option goes to the camera. From there the firmware screen, for a camera on the latest firmware.
 */
@RunWith(RobolectricTestRunner::class)
class CalveRelSettingsTest {
    @get:Rule val closes = ClosesTheApp()

    @Test
    fun settingsShowTheCurrentValuesAndSendTheChosenOnesAndTheFirmwareIsUpToDate() {
        val activity = openOverview()
        tap(DashboardTilesBinding.bind(activity.screen<CalveRelOverviewFragment>().requireView()).firstTile)
        val form = GuidelineFormBinding.bind(activity.screen<CalveRelSettingsFragment>().requireView())
        await { form.recyclerView.adapter!!.itemCount.takeIf { it == 9 } }
        // The progress bar is GONE once the nine rows are there.
        assertEquals(View.GONE, form.progressBar.visibility)
        await { form.secondLabel.text.takeIf { it == DashCam.LATEST } }

        val quality = ImageTextPairBinding.bind(form.recyclerView.row(1))
        assertEquals("Video quality", quality.secondLabel.text)
        // Row 1 starts on 1920x1080P30. Picking the dialog's entry at index 1 must send value 1
        // under key 2002, and relabel the row 1280x720P30.
        assertEquals("1920x1080P30", quality.firstLabel.text)
        tap(quality.root)
        tap(dialog().listView.getChildAt(1))
        await { camera.values[2002]?.takeIf { it == 1 } }
        await { quality.firstLabel.text.takeIf { it == "1280x720P30" } }

        val dateStamp = SwitchRowBinding.bind(form.recyclerView.row(4))
        // Row 4's switch starts on. One tap must send 0 under key 2008.
        assertTrue(dateStamp.switchControl.isChecked)
        tap(dateStamp.switchControl)
        await { camera.values[2008]?.takeIf { it == 0 } }

        tap(form.thirdButton)
        val firmware = SetupProgressBinding.bind(activity.screen<FirmwareUpdateFragment>().requireView())
        await { firmware.subtitleText.text.takeIf { it == "The firmware is up to date." } }
        // When the firmware matches, nextButton stays INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, firmware.nextButton.visibility)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startCamera() = DashCam.start()

        @AfterClass @JvmStatic
        fun stopCamera() = DashCam.stop()
    }
}
