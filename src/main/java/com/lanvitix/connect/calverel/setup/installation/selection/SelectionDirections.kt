/*
 * Builds navigation actions for the model selection screen. Each nested data class pairs an action
 * id with the argument Bundle that destination expects. Callers get instances through the
 * companion functions, because the outer class has a private constructor and is never created.
 * Both actions use the same "dash_cam_model" argument key: onboarding gets a nullable String, and
 * the installation flow gets the model enum.
 */
package com.lanvitix.connect.calverel.setup.installation.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import java.io.Serializable

class SelectionDirections private constructor() {
    data class ToCalveRelOnboarding(
        val calveRelModel: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_dash_cam_onboarding

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null model is stored as an explicit null entry, so the key is present even when no
            // model was given.
            result.putString("dash_cam_model", this.calveRelModel)
            return result
        }
    }

    data class ToInstallationFlow(
        val calveRelModel: CalveRelModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_installation_flow

        /**
         * A fresh Bundle is built on every call, so callers can change it without affecting this
         * object.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the class, so the branch is fixed at compile time for
            // CalveRelModel; enums land in the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(CalveRelModel::class.java)) {
                result.putParcelable(
                    "dash_cam_model", this.calveRelModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(CalveRelModel::class.java)) {
                result.putSerializable(
                    "dash_cam_model", this.calveRelModel as Serializable
                )
            } else {
                // Reached only if CalveRelModel is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(
                    CalveRelModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        /**
         * The default of null lets callers such as the submit button navigate to onboarding
         * without choosing a model.
         */
        fun toOnboarding(calveRelModel: String? = null): NavDirections =
            ToCalveRelOnboarding(calveRelModel)

        fun toInstallationFlow(calveRelModel: CalveRelModel): NavDirections =
            ToInstallationFlow(calveRelModel)
    }
}
