/*
 * Sets the CalveRelModule mock-camera property before the class's first test and clears it after
 * the last. No DashCam server is started here, so every answer the screens show comes from the
 * app's own mock. The single test opens the overview and waits for the firmware update screen to
 * carry the mock's version as its title.
 */
package com.lanvitix.connect.calverel.control

import app.binding2.SetupProgressBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment
import com.lanvitix.connect.calverel.di.CalveRelModule
import com.lanvitix.connect.calverel.openOverview
import com.lanvitix.connect.screen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own mock camera, chosen with calverel.mock=true as tools/start.sh does: the screens show its data. */
@RunWith(RobolectricTestRunner::class)
class CalveRelMockCameraTest {
    @get:Rule val closes = ClosesTheApp()

    @Test
    fun theOverviewConnectsToTheMockWhoseOlderFirmwareOpensItsUpdate() {
        val firmware = SetupProgressBinding.bind(openOverview().screen<FirmwareUpdateFragment>().requireView())
        await { firmware.titleText.text.takeIf { it == "EC3_202000318V1.3" } }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun chooseMockCamera() {
            // Set in the @BeforeClass, so it is in place before any openOverview in the class.
            System.setProperty(CalveRelModule.MOCK_CAMERA_PROPERTY, "true")
        }

        @AfterClass @JvmStatic
        fun clearSetting() {
            System.clearProperty(CalveRelModule.MOCK_CAMERA_PROPERTY)
        }
    }
}
