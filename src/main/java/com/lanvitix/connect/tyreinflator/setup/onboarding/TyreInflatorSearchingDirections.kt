package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.tyreinflator.R

/**
 * Destinations to the searching screen.
 */
class TyreInflatorSearchingDirections private constructor() {
    /**
     * Private constructor, so directions come only from this factory.
     */
    companion object {
        /**
         * Destination for navigating to the searching screen.
         */
        fun createSearchingDestination(): NavDirections {
            // Action without arguments, resolved against the current destination in the navigation
            // graph.
            return ActionOnlyNavDirections(R.id.action_searching)
        }
    }
}
