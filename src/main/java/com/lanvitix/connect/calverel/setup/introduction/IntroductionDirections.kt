/*
 * Exposes the introduction screen's one navigation action as NavDirections with no arguments; the
 * private constructor leaves the companion as the only entry.
 */
package com.lanvitix.connect.calverel.setup.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

/**
 * Navigation from the dash cam's introduction: on to choosing the camera model.
 */
class IntroductionDirections private constructor() {
    companion object {
        fun action(): NavDirections = ActionOnlyNavDirections(R.id.toInstallCalveRel)
    }
}
