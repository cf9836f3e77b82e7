/*
 * Pairs each tyre season with a string resource and finds a season by comparing text against each
 * resolved label.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import android.content.Context
import com.lanvitix.connect.tyreinflator.R
import androidx.annotation.StringRes

enum class TyreSeason(@StringRes val labelRes: Int) {
    SUMMER(R.string.A7),
    WINTER(R.string.C7);

    companion object {
        fun fromLabel(label: String?, context: Context): TyreSeason? {
            // Null or unmatched text yields null.
            return values().find { context.getString(it.labelRes) == label }
        }
    }
}
