package com.lanvitix.connect.calverel.interaction.filedownload

import com.lanvitix.connect.restoreProperty
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.api.FileWithThumbnail
import app.calverel.media.MediaSaver
import app.calverel.media.MediaStoreHelper
import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.interaction.repository.APIService
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import com.lanvitix.connect.calverel.interaction.repository.DashCam
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn

/** Downloads from the stand-in camera into the MediaStore's DCIM/<SSID>, through the worker. */
@RunWith(RobolectricTestRunner::class)
class FileDownloadTest {
    private val camera = CameraStandIn()
    private lateinit var server: MockWebServer
    private val runUrl = System.getProperty(APIService.BASE_URL_PROPERTY)
    private lateinit var media: MediaProvider

    @Before
    fun setUp() {
        server = camera.start()
        System.setProperty(APIService.BASE_URL_PROPERTY, server.url("/").toString())
        media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun stop() {
        restoreProperty(APIService.BASE_URL_PROPERTY, runUrl)
        server.shutdown()
    }

    private fun manager(repository: CalveRelRepository) = FileDownloadManager(DashCam.context, repository,
        MediaStoreHelper(DashCam.context, FileTimestamps()), MediaSaver(DashCam.context))

    @Test
    fun workerSavesTheFileIntoTheCamerasFolderWhichThenListsItAsLocal() = runBlocking {
        val repository = DashCam.repository()
        val manager = manager(repository)
        val ssid = repository.observeStatusMessage().value!!
        WorkManagerTestInitHelper.initializeTestWorkManager(DashCam.context, Configuration.Builder()
            .setWorkerFactory(FileDownloadWorkerFactory(FileDownloadQueue(manager)))
            .setExecutor(SynchronousExecutor()).build())
        val video = camera.files[0]

        val id = manager.enqueueDownloadWork(listOf(FileDownloadRequest(video.name, video.size.toLong(), ssid, 0f)))

        fun state() = WorkManager.getInstance(DashCam.context).getWorkInfoById(id).get()!!.state
        DashCam.awaitMain { state().isFinished && manager.downloads.value!![0].progress == 100f }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        val row = media.rows.single()
        assertEquals("DCIM/$ssid", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(0, row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        assertArrayEquals(video.content, media.file(1).readBytes())

        // The local copy is listed once, merged with the camera's file.
        shadowOf(DashCam.context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val listed = repository.getFileList().filter { it.name == video.name }
        assertTrue((listed.single() as FileWithThumbnail).isRemoteFile)
    }

    @Test
    fun queueRetriesAFailingFileThreeTimesThenReportsItAndGoesOnInOrder() = runBlocking {
        val manager = manager(DashCam.repository())
        val failed = mutableListOf<String>()
        manager.addListener(object : FileDownloadListener {
            override fun onDownloadFailed(fileName: String) { failed += fileName }
        })
        val photo = camera.files[1]
        camera.requests.clear()

        FileDownloadQueue(manager).enqueueDownloads(listOf(
            FileDownloadRequest("20240101000000_000009A.MP4", 10, "MyDashCam", 0f),
            FileDownloadRequest(photo.name, photo.size.toLong(), "MyDashCam", 0f)))

        assertEquals(listOf("20240101000000_000009A.MP4"), failed)
        assertEquals(List(4) { "/CARDV/Video/20240101000000_000009A.MP4" } + "/CARDV/Photo/${photo.name}",
            camera.requests)
        assertEquals("image/jpeg", media.rows.single().getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    /** The MediaStore's provider, which Robolectric lacks: rows in memory, files in a folder. */
    class MediaProvider : ContentProvider() {
        val rows = mutableListOf<ContentValues>()
        private val folder = createTempDir()

        fun file(id: Int) = File(folder, "$id")

        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values).apply { put(MediaStore.MediaColumns._ID, rows.size + 1) }
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            rows[ContentUris.parseId(uri).toInt() - 1].putAll(values)
            return 1
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(ContentUris.parseId(uri).toInt()), ParcelFileDescriptor.parseMode(mode))

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?,
                           sortOrder: String?) = MatrixCursor(projection).apply {
            val type = if ("video" in uri.path!!) "video/mp4" else "image/jpeg"
            rows.filter { it.getAsString(MediaStore.MediaColumns.MIME_TYPE) == type &&
                it.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) like args!![0] }
                .forEach { row -> addRow(projection!!.map { row.get(it) }) }
        }

        private infix fun String.like(pattern: String) = contains(pattern.trim('%'))
    }
}
