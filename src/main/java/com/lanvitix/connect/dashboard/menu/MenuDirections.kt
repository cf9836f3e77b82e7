/*
 * Builds the navigation directions for the menu's destinations. Each one is an
 * ActionOnlyNavDirections that carries only an action ID from R.id and an empty arguments bundle.
 * The results are meant to be passed to a NavController's navigate call.
 */
package com.lanvitix.connect.dashboard.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.R

/**
 * The private constructor means the class is never instantiated, so the companion's functions are
 * the only entry points.
 */
class MenuDirections private constructor() {
    companion object {
        fun actionToTerms(): NavDirections = ActionOnlyNavDirections(R.id.actionToTerms)
        fun toLibraries(): NavDirections = ActionOnlyNavDirections(R.id.actionToLibraries)
        fun actionToHelp(): NavDirections = ActionOnlyNavDirections(R.id.actionToHelp)
        fun actionToWebsite(): NavDirections = ActionOnlyNavDirections(R.id.actionToWebsite)
        fun toManageVehicles(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToManageVehicles)

        fun toDebugSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToDebugSettings)

        fun toApplicationSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToApplicationSupport)
        fun toStart(): NavDirections = ActionOnlyNavDirections(R.id.actionToStart)
        fun toTyreInflator(): NavDirections = ActionOnlyNavDirections(R.id.actionToTyreInflator)
        /**
         * Pairs with onCalveRelClick, which MenuItem fires for CONNECT_DASH_CAM.
         */
        fun toCalveRel(): NavDirections = ActionOnlyNavDirections(R.id.actionToCalveRel)
    }
}
