/*
 * setTimeOffset sends index: GMT during daylight time, otherwise GMT_M1.
 */
package com.lanvitix.connect.calverel.interaction.repository

enum class TimeZoneOffset(val index: Int) {
    GMT_M1(13),
    GMT(14)
}
