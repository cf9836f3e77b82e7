/*
 * Wraps the single action id in argument-free NavDirections; the private constructor leaves the
 * companion's factory as the only way to obtain one.
 */
package com.lanvitix.connect.tyreinflator.setup.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.tyreinflator.R

/**
 * Destinations from the tyre inflator's introduction (the dash cam's introduction has its own).
 */
class IntroductionDirections private constructor() {
    companion object {
        /**
         * On to the requirements screen.
         */
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_next)
    }
}
