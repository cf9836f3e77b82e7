/*
 * Builds two navigation actions that carry no arguments. The private constructor leaves only the
 * companion factories.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

class ConnectionSuccessDirections private constructor() {
    companion object {
        fun actionFirst(): NavDirections = ActionOnlyNavDirections(R.id.s8)

        fun actionSecond(): NavDirections = ActionOnlyNavDirections(R.id.y8)
    }
}
