/*
 * Lists the product categories, each pairing a string id with the drawable and text resources used
 * to display it and a flag marking it as new.
 */
package com.lanvitix.connect.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class ProductCategory(
    val id: String,
    @DrawableRes val imageRes: Int,
    @StringRes val textRes: Int,
    val isNew: Boolean
) {
    /**
     * The constant name differs from its id, so lookups must match on id, not on the enum name.
     */
    CALVEREL("dash_cam", imageRes = R.drawable.img_dash_cam, textRes = R.string.product_dash_cam, isNew = false),
    TYRE_INFLATOR("tyre_inflator", imageRes = R.drawable.img_tyre_inflator, textRes = R.string.product_tyre_inflator, isNew = false),
    BATTERY_CHARGER("battery_charger", imageRes = R.drawable.img_battery_charger, textRes = R.string.product_battery_charger, isNew = false)
}
