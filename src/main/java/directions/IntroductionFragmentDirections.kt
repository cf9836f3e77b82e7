/*
 * Wraps the action id in argument-free NavDirections; with the constructor private, the companion
 * factory is the only entry point.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.R

/**
 * The introduction's way on in the onboarding graph (activity_onboarding_graph).
 */
class IntroductionFragmentDirections private constructor() {
    companion object {
        fun toLocationAccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.toLocationAccessFragment)
    }
}
