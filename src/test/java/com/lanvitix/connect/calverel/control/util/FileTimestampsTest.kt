/*
 * Checks FileTimestamps both ways. parseFileName turns a 25-character file name into a yyyy/MM/dd
 * HH:mm:ss stamp, or the empty string. parseTimestamp reads such a stamp back into a Date, or
 * null.
 */
package com.lanvitix.connect.calverel.control.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Date stamps of the dash cam's files. */
class FileTimestampsTest {
    private val timestamps = FileTimestamps()

    @Test
    fun fileNameOf25CharactersGivesItsDateStamp() {
        assertEquals("2024/03/01 18:15:07", timestamps.parseFileName("20240301181507_00001A.MP4"))
        // One extra digit, or a letter in the date, gives the empty string rather than an error.
        assertEquals("", timestamps.parseFileName("20240301181507_000001A.MP4"))
        assertEquals("", timestamps.parseFileName("X0240301181507_00001A.MP4"))
        // Stamps are 24-hour; 18:15:07 is read as such for ordering files.
        val midnight = timestamps.parseTimestamp("2024/03/01 00:00:00")!!.time
        // 18:15:07 is 18×3600 + 15×60 + 7 = 65,707 seconds past midnight.
        assertEquals(65_707_000L, timestamps.parseTimestamp("2024/03/01 18:15:07")!!.time - midnight)
        assertEquals(43_200_000L, timestamps.parseTimestamp("2024/03/01 12:00:00")!!.time - midnight)
        assertNull(timestamps.parseTimestamp(""))
    }
}
