package com.lanvitix.connect.calverel.interaction.repository

import com.lanvitix.connect.restoreProperty
import android.net.ConnectivityManager
import app.api.Option
import com.lanvitix.connect.calverel.control.settings.CalveRelSetting
import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.interaction.ConnectionState
import java.io.File
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.CameraStandIn

/** The jobs that the mock camera doesn't serve, against the stand-in camera on this machine. */
@RunWith(RobolectricTestRunner::class)
class CalveRelRepositoryStandInTest {
    private val camera = CameraStandIn()
    private lateinit var server: MockWebServer
    private val runUrl = System.getProperty(APIService.BASE_URL_PROPERTY)

    @Before
    fun pointAppAtStandIn() {
        server = camera.start()
        System.setProperty(APIService.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        restoreProperty(APIService.BASE_URL_PROPERTY, runUrl)
        server.shutdown()
    }

    @Test
    fun connectionStateFollowsWifiChanges() {
        val repository = DashCam.repository()
        assertEquals(ConnectionState.CONNECTED, repository.state.value)

        server.shutdown()
        val connectivity = DashCam.context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }

        DashCam.awaitMain { repository.state.value == ConnectionState.DISCONNECTED }
    }

    @Test
    fun refreshSendsTimeZoneDateAndTime() {
        DashCam.repository()

        val zone = if (TimeZone.getDefault().inDaylightTime(Date())) TimeZoneOffset.GMT else TimeZoneOffset.GMT_M1
        assertEquals(zone.index, camera.values[9125])
        assertEquals(FileTimestamps().formatDate(), camera.date)
        assertTrue(camera.time.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun filesComeNewestFirstAndFormatEmptiesTheCard() = runBlocking {
        val repository = DashCam.repository()
        assertEquals(camera.files.map { it.name }.reversed(), repository.getFileList().map { it.name })

        assertTrue(repository.formatSdCard())

        assertEquals(emptyList<Any>(), repository.observeFileList().value)
        assertEquals(camera.capacity, repository.getStorageBytes())
    }

    @Test
    fun setAValueThenReadItBack() = runBlocking {
        val repository = DashCam.repository()

        assertEquals("0", repository.applySetting(CalveRelSetting.VIDEO_QUALITY, Option(1, "1280x720P30"))!!.status)
        assertEquals(1, repository.getDeviceInfo()!!.getValueForCommand(CalveRelSetting.VIDEO_QUALITY.cmd))
    }

    @Test
    fun lockUnlockAndDeleteFiles() = runBlocking {
        val repository = DashCam.repository()
        val video = camera.files[0]
        fun attr() = runBlocking { repository.getFileList().single { it.name == video.name }.attr }

        assertTrue(repository.lockFile(video.path))
        assertEquals("33", attr())
        assertTrue(repository.unlockFile(video.path))
        assertEquals("32", attr())
        assertTrue(repository.deleteFile(video.path))
        assertFalse(repository.getFileList().any { it.name == video.name })
    }

    @Test
    fun liveViewUrl() = runBlocking {
        assertEquals(server.url("/live.mov").toString(), DashCam.repository().getFirmwareVersion())
    }

    @Test
    fun firmwareUploadThenFlash() = runBlocking {
        val repository = DashCam.repository()
        val image = File.createTempFile("firmware", ".bin").apply { writeText("image") }

        assertEquals(CameraStandIn.FIRMWARE_FILE, repository.getDeviceName())
        assertTrue(repository.hasSdCard())
        assertFalse(repository.startVideo())
        assertTrue(repository.uploadFile(image))
        assertTrue("image" in String(camera.firmwareUpload!!))
        assertTrue(repository.startVideo())
        assertTrue(repository.deleteRemoteFile(CameraStandIn.FIRMWARE_FILE))
    }

    @Test
    fun callsAreTriedThreeTimesWhileNoAnswerComes() = runBlocking {
        val repository = DashCam.repository()
        camera.requests.clear()

        assertNull(repository.getFileUrl("missing.MP4"))
        assertFalse(repository.deleteFile("A:\\CARDV\\Video\\missing.MP4"))

        // The unknown file gets no answer (404); a refused delete is an answer and isn't repeated.
        assertEquals(3, camera.requests.count { "cmd=4005" in it })
        assertEquals(1, camera.requests.count { "cmd=4003" in it })
    }
}
