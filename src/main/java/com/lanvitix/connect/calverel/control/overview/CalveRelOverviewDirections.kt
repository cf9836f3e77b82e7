/*
 * Wraps the overview footer's two destination ids as NavDirections with no arguments; the private
 * constructor leaves the companion functions as the only way in.
 */
package com.lanvitix.connect.calverel.control.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

/**
 * Navigation from the overview's footer: its first button opens the gallery, its second the FAQs.
 */
class CalveRelOverviewDirections private constructor() {
    companion object {
        fun actionToFirst(): NavDirections = ActionOnlyNavDirections(R.id.toCalveRelGallery)

        fun actionToSecond(): NavDirections = ActionOnlyNavDirections(R.id.toCalveRelFAQs)
    }
}
