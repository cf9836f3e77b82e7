package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.tyreinflator.R

/**
 * Destinations for the connection flow.
 */
class ConnectDirections private constructor() {
    /**
     * Factories only; the class cannot be instantiated.
     */
    companion object {
        /**
         * Destination for navigating to the home screen.
         */
        fun createHomeDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_home)
    }
}
