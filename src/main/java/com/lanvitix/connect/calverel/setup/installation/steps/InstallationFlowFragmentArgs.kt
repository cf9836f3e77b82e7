/*
 * Carries the one required argument, a CalveRelModel, between the navigation graph and
 * InstallationFlowFragment. toBundle writes it under the key "dash_cam_model" and fromBundle reads
 * it back, throwing when it is missing or null. The storage form is chosen by checking the class
 * at runtime, with Parcelable tried before Serializable.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import java.io.Serializable

data class InstallationFlowFragmentArgs(val calveRelModel: CalveRelModel) : NavArgs {
  @Suppress("CHECKRESULT")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CalveRelModel::class.java)) {
      result.putParcelable("dash_cam_model", this.calveRelModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CalveRelModel::class.java)) {
      result.putSerializable("dash_cam_model", this.calveRelModel as Serializable)
    } else {
      throw UnsupportedOperationException(CalveRelModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstallationFlowFragmentArgs {
      // Sets the class loader so the bundle can rebuild the app's own Parcelable or Serializable
      // class when the value is read.
      bundle.classLoader = InstallationFlowFragmentArgs::class.java.classLoader
      val __calveRelModel : CalveRelModel?
      if (bundle.containsKey("dash_cam_model")) {
        if (Parcelable::class.java.isAssignableFrom(CalveRelModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CalveRelModel::class.java)) {
          __calveRelModel = bundle.get("dash_cam_model") as CalveRelModel?
        } else {
          throw UnsupportedOperationException(CalveRelModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so the returned args
        // never hold null.
        if (__calveRelModel == null) {
          throw IllegalArgumentException("Argument \"dash_cam_model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dash_cam_model\" is missing and does not have an android:defaultValue")
      }
      return InstallationFlowFragmentArgs(__calveRelModel)
    }
  }
}
