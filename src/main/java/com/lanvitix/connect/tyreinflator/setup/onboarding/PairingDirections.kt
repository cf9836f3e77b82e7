package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.tyreinflator.R

/**
 * Destinations for the pairing flow.
 */
class PairingDirections private constructor() {
    /**
     * Factories only; the class cannot be instantiated.
     */
    companion object {
        /**
         * Destination for navigating to the next screen in the pairing flow.
         */
        fun createNextDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_next)

        /**
         * Destination for navigating to the retry screen in the pairing flow.
         */
        fun createRetryDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_retry)
    }
}
