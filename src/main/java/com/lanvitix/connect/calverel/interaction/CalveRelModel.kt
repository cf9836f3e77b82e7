package com.lanvitix.connect.calverel.interaction

import android.content.Context
import androidx.annotation.DrawableRes
import com.lanvitix.connect.calverel.R
import java.util.Locale

enum class CalveRelModel(
    /**
     * The model image.
     */
    @DrawableRes val imageRes:
    Int,
    val maxCapacity: Int,
) {
    /**
     * Second argument is maxCapacity; the values double per model, 32, 64 and 128.
     */
    EC2(R.drawable.dash_cam_ec2, 32),
    EC3(R.drawable.dash_cam_ec3, 64),
    EC4(R.drawable.dash_cam_ec4, 128),
    ;

    /**
     * Returns the dash cam model name eg SYLVANIA EC2 Dash Cam.
     * @param context the application context
     * @return the dash cam model name formatted using the current [Locale]
     */
    fun getDisplayName(context: Context): String {
        val brand = "sylvania"
        // For EC3 this builds "sylvania_dash_cam_ec3". Locale.ROOT keeps lowercasing independent
        // of the device locale, which could otherwise change letters such as I.
        val stringName = "${brand.lowercase(Locale.ROOT)}_dash_cam_${name.lowercase(Locale.ROOT)}"
        // getIdentifier returns 0 when no string resource has this name, and getString(0) then
        // throws.
        val resId = context.resources.getIdentifier(stringName, "string", context.packageName)
        return context.getString(resId)
    }
}
