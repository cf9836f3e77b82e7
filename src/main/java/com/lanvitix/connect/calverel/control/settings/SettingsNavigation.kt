/*
 * Supplies the navigation action to the settings screen; the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.lanvitix.connect.calverel.control.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

class SettingsNavigation private constructor() {
    companion object {
        fun settingsAction(): NavDirections = ActionOnlyNavDirections(R.id.settings_action)
    }
}
