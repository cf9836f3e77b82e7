package com.lanvitix.connect.calverel.interaction.repository

import com.lanvitix.connect.calverel.control.settings.CalveRelSetting
import com.lanvitix.connect.calverel.di.CalveRelModule
import com.lanvitix.connect.calverel.interaction.ConnectionState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs that the app's mock camera serves, chosen with the system property calverel.mock. */
@RunWith(RobolectricTestRunner::class)
class CalveRelRepositoryMockCameraTest {

    @Before
    fun chooseMockCamera() {
        System.setProperty(CalveRelModule.MOCK_CAMERA_PROPERTY, "true")
    }

    @After
    fun clearSetting() {
        System.clearProperty(CalveRelModule.MOCK_CAMERA_PROPERTY)
    }

    @Test
    fun refreshConnectsThenReadsTheSsidFileListAndFreeSpace() = runBlocking {
        val repository = DashCam.repository()

        assertEquals(ConnectionState.CONNECTED, repository.state.value)
        assertEquals("MyDashCam", repository.observeStatusMessage().value)
        // The mock lists the same file twice; the list keeps both.
        assertEquals(listOf(MockResponses.VIDEO_FILE_NAME, MockResponses.VIDEO_FILE_NAME),
            repository.getFileList().map { it.name })
        assertEquals(63669000000L, repository.getStorageBytes())
    }

    @Test
    fun settingsOptionsAndCurrentValues() = runBlocking {
        val repository = DashCam.repository()

        val options = repository.getCameraInfo()!!.getOptionsForCommand(CalveRelSetting.VIDEO_QUALITY.cmd)
        assertEquals(listOf("1920x1080P30", "1280x720P30"), options!!.map { it.id })
        val current = repository.getDeviceInfo()!!
        assertEquals(6, current.getValueForCommand(2005))
        assertEquals(3, current.getValueForCommand(CalveRelSetting.G_SENSOR.cmd))
    }

    @Test
    fun firmwareVersionAndReconnect() = runBlocking {
        val repository = DashCam.repository()

        assertEquals("EC3_202000318V1.3", repository.getSerialNumber())
        assertTrue(repository.forceReconnect())
    }
}
