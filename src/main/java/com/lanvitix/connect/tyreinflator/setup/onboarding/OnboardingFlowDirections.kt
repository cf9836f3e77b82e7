package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.tyreinflator.R

/**
 * Destinations for the onboarding flow.
 */
class OnboardingFlowDirections private constructor() {
    /**
     * Factories only; the class cannot be instantiated.
     */
    companion object {
        /**
         * Destination for navigating to the next screen in the onboarding flow.
         */
        fun createNextDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_next)

        /**
         * Destination for navigating to the alternate screen in the onboarding flow.
         */
        fun createAlternateDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_alternate)
    }
}
