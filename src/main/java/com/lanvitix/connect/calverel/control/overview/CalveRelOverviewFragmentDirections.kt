/*
 * Builds the NavDirections for this screen's navigation targets. Each one wraps a single resource
 * id and has no arguments. The fragment uses the settings, settings-action and firmware-status
 * directions.
 */
package com.lanvitix.connect.calverel.control.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CalveRelOverviewFragmentDirections private constructor() {
    companion object {
        fun toCalveRelLiveView(): NavDirections = ActionOnlyNavDirections(R.id.calveRelLiveViewFragment)
        fun toCalveRelSettings(): NavDirections = ActionOnlyNavDirections(R.id.calveRelSettingsFragment)
        /**
         * Uses an action id, unlike toCalveRelSettings, which targets the destination directly.
         */
        fun toCalveRelSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toCalveRelSettingsFragment)
        fun toCalveRelFirmwareStatus(): NavDirections = ActionOnlyNavDirections(R.id.calveRelFirmwareStatusFragment)
        fun toCalveRelHome(): NavDirections = ActionOnlyNavDirections(R.id.home_destination)
    }
}
