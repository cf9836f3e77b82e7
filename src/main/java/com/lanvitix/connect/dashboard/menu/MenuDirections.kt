package com.lanvitix.connect.dashboard.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.R

/**
 * Holds only factory functions; the private constructor blocks instantiation.
 */
class MenuDirections private constructor() {
    companion object {
        /**
         * Each factory wraps a navigation action id with no arguments.
         */
        fun actionToTerms(): NavDirections = ActionOnlyNavDirections(R.id.actionToTerms)
        fun actionToLibraries(): NavDirections = ActionOnlyNavDirections(R.id.actionToLibraries)
        fun actionToHelp(): NavDirections = ActionOnlyNavDirections(R.id.actionToHelp)
        fun actionToWebsite(): NavDirections = ActionOnlyNavDirections(R.id.actionToWebsite)
        fun actionToManageVehicles(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToManageVehicles)

        fun actionToDebugSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToDebugSettings)

        fun actionToApplicationSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToApplicationSupport)
    }
}
