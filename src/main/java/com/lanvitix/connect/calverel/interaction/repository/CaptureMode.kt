/*
 * Maps each capture mode to the integer that setCaptureMode sends.
 */
package com.lanvitix.connect.calverel.interaction.repository

enum class CaptureMode(val value: Int) {
    PHOTO(0),
    VIDEO(1),
    PLAYBACK(2)
}
