/*
 * Builds the toCalveRelOnboarding navigation action, putting the given model name, possibly null,
 * into the bundle under "dash_cam_model". StepFragment passes the chosen model's enum name.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R

class InstallationFlowFragmentDirections private constructor() {
  data class ToCalveRelOnboarding(val calveRelModel: String? = null) : NavDirections {
    override fun getActionId(): Int =
      R.id.toCalveRelOnboarding

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("dash_cam_model", this.calveRelModel)
        return result
      }
  }

  companion object {
    fun toToCalveRelOnboarding(calveRelModel: String? = null): NavDirections =
        ToCalveRelOnboarding(calveRelModel)
  }
}
