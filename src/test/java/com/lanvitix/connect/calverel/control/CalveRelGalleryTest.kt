package com.lanvitix.connect.calverel.control

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.binding2.CardListBinding
import app.binding2.GalleryStatusBinding
import com.lanvitix.connect.calverel.DashCamScreens
import com.lanvitix.connect.calverel.DashCamScreens.Companion.await
import com.lanvitix.connect.calverel.DashCamScreens.Companion.row
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gallery: the camera's files with thumbnails, selecting, locking, deleting and downloading them. */
@RunWith(RobolectricTestRunner::class)
class CalveRelGalleryTest {
    private val screens = DashCamScreens()
    private val photo = screens.camera.files[1]
    private val video = screens.camera.files[0]

    @Before
    fun grantStorage() = shadowOf(screens.context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun stop() = screens.stop()

    private fun open(): CardListBinding {
        val host = screens.open(R.xml.calverel_graph, R.id.calveRelGalleryFragment)
        val gallery = CardListBinding.bind(host.screen<CalveRelGalleryFragment>().requireView())
        await { gallery.recyclerView.adapter!!.itemCount.takeIf { it == 2 } }
        return gallery
    }

    private fun CardListBinding.file(position: Int) = GalleryStatusBinding.bind(recyclerView.row(position))

    @Test
    fun selectionLocksFilesAndDeleteSkipsTheLockedOnesAfterItsDialog() {
        val gallery = open()
        // Playback mode while the gallery shows; newest first, each row asks the camera for its thumbnail.
        assertEquals(2, screens.camera.values[3001])
        assertEquals(photo.name, gallery.file(0).statusText.text)
        assertEquals(video.name, gallery.file(1).statusText.text)
        await { screens.camera.requests.filter { "cmd=4001" in it }.takeIf { it.size == 2 } }
        assertEquals(View.VISIBLE, gallery.descriptionView.visibility)

        gallery.file(0).root.performClick()
        assertEquals(View.GONE, gallery.descriptionView.visibility)
        assertTrue(gallery.header.firstIndicator.isEnabled)
        assertFalse(gallery.header.secondIndicator.isEnabled)
        gallery.header.firstIndicator.performClick()
        await { photo.attr.takeIf { it and 1 == 1 } }
        await { gallery.descriptionView.visibility.takeIf { it == View.VISIBLE } }
        assertEquals(View.VISIBLE, gallery.file(0).indicatorOne.visibility)

        gallery.file(0).root.performClick()
        gallery.file(1).root.performClick()
        assertTrue(gallery.header.firstIndicator.isEnabled)
        assertTrue(gallery.header.secondIndicator.isEnabled)
        gallery.header.fourthIndicator.performClick()
        assertEquals("D2", DashCamScreens.dialog().findViewById<TextView>(android.R.id.message)!!.text)
        DashCamScreens.confirm()
        await { gallery.recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals(listOf(photo.name), screens.camera.files.map { it.name })
    }

    @Test
    fun downloadSavesTheFileOnThePhoneWithProgress() {
        val media = Robolectric.setupContentProvider(FileDownloadTest.MediaProvider::class.java, MediaStore.AUTHORITY)
        screens.startWorkManager()
        val gallery = open()

        gallery.file(1).root.performClick()
        gallery.header.thirdIndicator.performClick()

        await { screens.downloads.downloads.value?.singleOrNull()?.takeIf { it.progress == 100f } }
        await { gallery.file(1).indicatorTwo.visibility.takeIf { it == View.VISIBLE } }
        assertEquals(100f, gallery.file(1).circularProgress.progress)
        assertEquals("DCIM/MyDashCam", media.rows.single().getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }
}
