/*
 * Drives the gallery against the camera's file list. open grants write permission and waits for
 * the overview to show the SSID, then taps into the gallery and waits for its two rows. file binds
 * one row's status view. Each instance first resets camera.files to the files of a fresh
 * CameraStandIn, so every test starts with the video at index 0 and the photo at index 1. Reads
 * and writes of camera's files and requests lock on camera, because the app's calls reach it
 * through MockWebServer on other threads.
 */
package com.lanvitix.connect.calverel.control

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.binding2.CardListBinding
import app.binding2.DashboardTilesBinding
import app.binding2.GalleryStatusBinding
import com.lanvitix.connect.App
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.DashCam
import com.lanvitix.connect.calverel.DashCam.camera
import com.lanvitix.connect.confirm
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.dialog
import com.lanvitix.connect.calverel.interaction.filedownload.MediaProvider
import com.lanvitix.connect.calverel.openOverview
import com.lanvitix.connect.calverel.row
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn

/**
 * The gallery, from the overview's footer: the camera's files with their thumbnails,
 * locking, deleting and unlocking them, and downloading them into the MediaStore's DCIM/<SSID>
 * through the app's download worker and its queue.
 */
@RunWith(RobolectricTestRunner::class)
class CalveRelGalleryTest {
    @get:Rule val closes = ClosesTheApp()

    private val context = RuntimeEnvironment.getApplication()
    // The card as the stand-in starts, whatever the class's other test did to it.
    private val files = CameraStandIn().files.also { synchronized(camera) { camera.files.clear(); camera.files += it } }
    private val video = files[0]
    private val photo = files[1]

    private fun open(): CardListBinding {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openOverview()
        val overview = DashboardTilesBinding.bind(activity.screen<CalveRelOverviewFragment>().requireView())
        // The overview shows the camera's name once the app knows it, the downloads' folder.
        await { overview.statusText.text.takeIf { it == camera.ssid } }
        tap(overview.footer.binding.firstButton)
        val gallery = CardListBinding.bind(activity.screen<CalveRelGalleryFragment>().requireView())
        // Two rows means the listing reached the screen. Every later tap uses these positions.
        await { gallery.recyclerView.adapter!!.itemCount.takeIf { it == 2 } }
        return gallery
    }

    private fun CardListBinding.file(position: Int) = GalleryStatusBinding.bind(recyclerView.row(position))

    @Test
    fun deleteKeepsTheLockedFilesWhichUnlockAgain() {
        val gallery = open()
        // Playback mode while the gallery shows; newest first, each row with the camera's thumbnail.
        await { camera.values[3001]?.takeIf { it == 2 } }
        // From here on, row 0 is the photo and row 1 the video, for every tap below.
        assertEquals(listOf(photo.name, video.name), List(2) { gallery.file(it).statusText.text.toString() })
        // Exactly two requests carrying cmd=4001 must have reached the camera, one per row.
        await { synchronized(camera) { camera.requests.count { "cmd=4001" in it } }.takeIf { it == 2 } }

        tap(gallery.file(0).root)
        tap(gallery.header.firstIndicator)
        // Infix and binds tighter than ==, so this reads (attr and 1) == 1. The wait is on the
        // camera's copy of the file, not on the screen.
        await { photo.attr.takeIf { it and 1 == 1 } }
        await { gallery.file(0).indicatorOne.takeIf { it.visibility == View.VISIBLE } }

        tap(gallery.file(0).root)
        tap(gallery.file(1).root)
        tap(gallery.header.fourthIndicator)
        // Both rows are selected, but nothing is deleted until confirm accepts the dialog.
        assertEquals("D2", dialog().findViewById<TextView>(android.R.id.message)!!.text)
        confirm()
        await { gallery.recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        // Of the two selected files, only the locked photo is left on the card.
        assertEquals(listOf(photo.name), camera.files.map { it.name })

        tap(gallery.file(0).root)
        tap(gallery.header.secondIndicator)
        // Unlocking shows on the camera as bit 0 of attr going back to 0.
        await { photo.attr.takeIf { it and 1 == 0 } }
    }

    @Test
    fun downloadSavesIntoTheCamerasFolderAfterTryingAFailingFileFourTimes() {
        // Registers MediaProvider under the MediaStore authority, so the download's insert lands
        // in rows the test can read.
        val media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val app = context as App
        // WorkManager is rebuilt with the app's own worker factory and a SynchronousExecutor, so
        // the download worker runs within this test. This is set up before the gallery opens.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        val gallery = open()
        // The video leaves the card after the gallery listed it.
        synchronized(camera) { camera.files.remove(video); camera.requests.clear() }
        // The video is selected before the photo. The final request list shows the queue fetching
        // them in that order.
        tap(gallery.file(1).root)
        tap(gallery.file(0).root)
        tap(gallery.header.thirdIndicator)

        await { gallery.file(0).indicatorTwo.takeIf { it.visibility == View.VISIBLE } }
        // 100f is a full circle, meaning the photo's download finished. The video's row keeps its
        // indicator hidden.
        assertEquals(100f, gallery.file(0).circularProgress.progress)
        assertEquals(View.INVISIBLE, gallery.file(1).indicatorTwo.visibility)
        // single() fails unless exactly one file, the photo, was inserted.
        val row = media.rows.single()
        // MyDashCam is the SSID that open waited for on the overview.
        assertEquals("DCIM/MyDashCam", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // IS_PENDING 0 shows the row was released after its bytes were written.
        assertEquals(0, row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        assertArrayEquals(photo.content, media.file(1).readBytes())
        // The queue tried the missing video four times, then went on to the photo.
        assertEquals(List(4) { "/CARDV/Video/${video.name}" } + "/CARDV/Photo/${photo.name}",
            synchronized(camera) { camera.requests.filter { "cmd" !in it } })
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startCamera() = DashCam.start()

        @AfterClass @JvmStatic
        fun stopCamera() = DashCam.stop()
    }
}
