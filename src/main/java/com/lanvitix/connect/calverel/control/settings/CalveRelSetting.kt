/*
 * Lists the dash cam settings shown on the settings screen. Each entry ties a numeric command
 * value to a list icon, a display name string and whether it can be toggled.
 */
package com.lanvitix.connect.calverel.control.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvitix.connect.calverel.R

/**
 * Only DATE_STAMP, RECORD_AUDIO and PARKING_MONITOR set isToggleable to true; every other entry
 * sets it to false.
 */
enum class CalveRelSetting(
    val cmd: Int,
    @DrawableRes val listIcon: Int,
    @StringRes val displayName: Int,
    val isToggleable: Boolean
) {
    /**
     * Declaration order sets each entry's ordinal and the order of values(), so reordering entries
     * changes both.
     */
    LANGUAGE(
        3008,
        R.drawable.ic_language,
        R.string.setting_language,
        false
    ),
    VIDEO_QUALITY(
        2002,
        R.drawable.ic_video_quality,
        R.string.setting_video_quality,
        false
    ),
    IMAGE_RESOLUTION(
        1002,
        R.drawable.ic_image_resolution,
        R.string.setting_image_resolution,
        false
    ),
    LOOP_RECORDING(
        2003,
        R.drawable.ic_loop_recording,
        R.string.setting_loop_recording,
        false
    ),
    DATE_STAMP(
        2008,
        R.drawable.ic_date_stamp,
        R.string.setting_date_stamp,
        true
    ),
    RECORD_AUDIO(
        2007,
        R.drawable.ic_record_audio,
        R.string.setting_record_audio,
        true
    ),
    PARKING_MONITOR(
        8115,
        R.drawable.ic_parking_monitor,
        R.string.setting_parking_monitor,
        true
    ),
    SPEED_UNIT(
        9124,
        R.drawable.ic_speed_unit,
        R.string.setting_speed_unit,
        false
    ),
    G_SENSOR(
        2011,
        R.drawable.ic_g_sensor,
        R.string.setting_g_sensor,
        false
    );
}
