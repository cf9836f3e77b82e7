/*
 * Once the base class calls onDelayFinished, this screen navigates along the first
 * connection-success action.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import androidx.navigation.fragment.findNavController
import com.lanvitix.connect.common.AbstractDelayedFragment

class CalveRelConnectionSuccessfulFragment : AbstractDelayedFragment() {
    override fun onDelayFinished() {
        val navDirections = ConnectionSuccessDirections.actionFirst()
        findNavController().navigate(navDirections)
    }
}
