package com.lanvitix.connect.calverel.control.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class FileTimestamps @Inject constructor() {

    companion object {
        private const val EXPECTED_FILE_NAME_LENGTH = 25
    }

    private val calendar: Calendar
        get() = Calendar.getInstance()

    /**
     * We assume the filename matches the format "yyyyMMddhhmmss...". A value of "20180627110805" in
     * the filename corresponds to a datetime of 2018/June/27 11:08:05. "00000101000404" in the
     * filename corresponds to a datetime of 0000/Jan/01 00:04:04.
     *
     * @return String of the form "yyyy/MM/dd hh:mm:ss", or "" if the filename could not be parsed.
     */
    fun parseFileName(fileName: String): String {
        // Only names of exactly 25 characters are parsed; anything else returns "".
        if (fileName.length != EXPECTED_FILE_NAME_LENGTH) {
            Timber.e("File name was not the expected length to parse to a date time stamp. File name: $fileName")
            return ""
        }

        // The first four digits are the year, then two digits for the month, etc.
        val year = fileName.substring(0, 4)
        val month = fileName.substring(4, 6)
        val day = fileName.substring(6, 8)
        val hour = fileName.substring(8, 10)
        val minute = fileName.substring(10, 12)
        val second = fileName.substring(12, 14)

        // Rebuilt as "yyyy/MM/dd hh:mm:ss", e.g. "20180627110805..." becomes "2018/06/27
        // 11:08:05".
        val fileStringDate = "$year/$month/$day $hour:$minute:$second"

        // This will throw an exception if the filename has a format that doesn't match what we want, which theoretically
        // could crash the app. Catch early to be safe.
        try {
            @SuppressLint("SimpleDateFormat")
            val formatter = SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.ROOT)
            // Parsing serves only to reject malformed digits; the parsed date is logged and the
            // original string is returned.
            val date = formatter.parse(fileStringDate)
            Timber.i("File name successfully parsed to $date")
        } catch (e: ParseException) {
            Timber.e("File name does not match expected format of yyyy/MM/dd hh:mm:ss. File name was: $fileName")
            return ""
        }

        return fileStringDate
    }

    fun formatDate(): String {
        // Reads the current time on each call, because the calendar getter creates a new instance
        // every time.
        val date = calendar.time
        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        return format.format(date)
    }

    fun formatTime(): String {
        val date = calendar.time
        @SuppressLint("SimpleDateFormat") val format =
            SimpleDateFormat("HH:mm:ss", Locale.ROOT)
        return format.format(date)
    }

    fun isDaylightTime(): Boolean {
        val timeZone = TimeZone.getDefault()
        // Reports whether daylight saving is in effect now in the device's default time zone.
        return timeZone.inDaylightTime(Date())
    }

    fun parseTimestamp(timestamp: String): Date? {
        // Blank input yields null; other unparseable text throws ParseException to the caller.
        return if(timestamp.isBlank()) null
        else {
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ROOT)
            formatter.parse(timestamp)
        }
    }

}
