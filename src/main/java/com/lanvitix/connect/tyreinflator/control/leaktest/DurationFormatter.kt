/*
 * Formats a millisecond duration as minutes:seconds, dropping whole hours and zero-padding the
 * seconds.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest

object DurationFormatter {
    private const val SECONDS_PER_MINUTE = 60
    private const val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60
    private const val MILLIS_PER_SECOND = 1000L

    fun format(timeInMillis: Long): String {
        val timeInSeconds: Long = timeInMillis / MILLIS_PER_SECOND
        // For example, 3 725 000 ms is 3725 s, which is 125 s past the hour, giving 2 minutes and
        // 5 seconds, shown as 2:05.
        val minutes: Long = timeInSeconds % SECONDS_PER_HOUR / SECONDS_PER_MINUTE
        val seconds: Long = timeInSeconds % SECONDS_PER_MINUTE
        return if (seconds < 10) {
            "$minutes:0$seconds"
        } else {
            "$minutes:$seconds"
        }
    }
}
