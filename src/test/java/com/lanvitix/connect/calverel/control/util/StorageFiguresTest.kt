package com.lanvitix.connect.calverel.control.util

import app.api.FileInfo
import app.api.FileWithThumbnail
import app.api.Storage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The figures of the dash cam's storage card. */
@RunWith(RobolectricTestRunner::class)
class StorageFiguresTest {

    @Test
    fun usageCountsTheCamerasPhotosAndVideosOnly() {
        val files = listOf(
            FileInfo("a.MP4", "", "3000", "", "", "32"),
            FileInfo("b.JPG", "", "200", "", "", "32"),
            FileInfo("c.TXT", "", "50", "", "", "32"),
            FileWithThumbnail("d.MP4", "", "4000", "", "", "0", null),
            FileWithThumbnail("e.JPG", "", "100", "", "", "0", null, isRemoteFile = true),
        )

        // d.MP4 is only on the phone; c.TXT is neither photo nor video.
        assertEquals(Storage(300, 3000, 3300), StorageCalculator.calculateUsage(files))
        assertEquals(Storage(0, 0, 0), StorageCalculator.calculateUsage(null))
    }

    @Test
    fun sizesUseDecimalUnitsWithOneDecimal() {
        val formatter = FileSizeFormatter(RuntimeEnvironment.getApplication())

        assertEquals("999 B", formatter.formatSize(999))
        assertEquals("1.5 KB", formatter.formatSize(1_500))
        assertEquals("1.5 MB", formatter.formatSize(1_500_000))
        assertEquals("63.7 GB", formatter.formatSize(63_669_000_000))
    }
}
