/*
 * Maps each leak test outcome to the background drawable and description string resources that
 * show it; LeakTestImplementation picks the constant from a pressure drop and its timing.
 */
package com.lanvitix.connect.tyreinflator.interaction.implementations

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvitix.connect.tyreinflator.R

enum class LeakResult(@DrawableRes val resultBackgroundDrawableRes: Int, @StringRes val resultDescriptionStringRes: Int) {
    NO_LEAK(R.drawable.no_leak_background, R.string.no_leak_description), SLOW_LEAK(R.drawable.slow_leak_background, R.string.slow_leak_description), FAST_LEAK(R.drawable.fast_leak_background,
            R.string.fast_leak_description)
}
