/*
 * Checks StorageCalculator.calculateUsage and FileSizeFormatter.formatSize. Usage counts only JPG
 * photos and MP4 videos, and excludes a FileWithThumbnail that is not remote. A null list gives
 * all zeros. Sizes step down by 1000, not 1024.
 */
package com.lanvitix.connect.calverel.control.util

import app.api.FileInfo
import app.api.FileWithThumbnail
import app.api.Storage
import com.lanvitix.connect.calverel.R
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
        // Above, photos are b.JPG 200 plus e.JPG 100, making 300, and videos are a.MP4 at 3000, so
        // the total is 3300.
        assertEquals(Storage(0, 0, 0), StorageCalculator.calculateUsage(null))
    }

    @Test
    fun sizesUseDecimalUnitsWithOneDecimal() {
        val context = RuntimeEnvironment.getApplication()
        val formatter = FileSizeFormatter(context)

        // Below 1000 bytes the size shows whole, with no decimal.
        assertEquals("999" + context.getString(R.string.m0), formatter.formatSize(999))
        assertEquals("1.5" + context.getString(R.string.j3), formatter.formatSize(1_500))
        assertEquals("1.5" + context.getString(R.string.c4), formatter.formatSize(1_500_000))
        // 63,669,000,000 bytes divided by 10^9 is 63.669, which rounds to 63.7 at one decimal.
        assertEquals("63.7" + context.getString(R.string.L2), formatter.formatSize(63_669_000_000))
    }
}
