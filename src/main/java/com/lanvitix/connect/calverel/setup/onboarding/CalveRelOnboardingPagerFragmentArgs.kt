/*
 * Holds the optional model name passed to the pager fragment as navigation arguments. toBundle and
 * fromBundle write and read it under the "dash_cam_model" key.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalveRelOnboardingPagerFragmentArgs(val calveRelModel: String? = null) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dash_cam_model", this.calveRelModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalveRelOnboardingPagerFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = CalveRelOnboardingPagerFragmentArgs::class.java.classLoader
            val __calveRelModel : String?
            if (bundle.containsKey("dash_cam_model")) {
                __calveRelModel = bundle.getString("dash_cam_model")
            } else {
                __calveRelModel = null
            }
            return CalveRelOnboardingPagerFragmentArgs(__calveRelModel)
        }
    }
}
