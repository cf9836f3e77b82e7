/*
 * Produces directions for the navOpenAddFragment action, which carries no arguments. The private
 * constructor prevents instances.
 */
package navigation.graph

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.R

class VehicleNavGraph private constructor() {
    companion object {
        fun createDestination():NavDirections{
            return ActionOnlyNavDirections(R.id.navOpenAddFragment)
        }
    }
}
