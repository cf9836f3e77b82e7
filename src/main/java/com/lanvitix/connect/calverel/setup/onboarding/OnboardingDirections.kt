/*
 * Supplies an argument-free navigation action for the connection-successful action id; the private
 * constructor leaves only the companion factory usable.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

class OnboardingDirections private constructor() {
    companion object {
        fun action(): NavDirections = ActionOnlyNavDirections(R.id.action_connection_successful)
    }
}
