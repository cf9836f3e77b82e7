/*
 * Carries the required vehicleId navigation argument, writing it to a Bundle and reading it back
 * under the same "vehicleId" key.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup

import android.os.Bundle
import androidx.navigation.NavArgs

data class VehicleRegistrationSearchFragmentArgs(
    val vehicleId: Int
) : NavArgs {
     fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The key must match the one fromBundle reads.
        __outBundle.putInt("vehicleId", this.vehicleId)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): VehicleRegistrationSearchFragmentArgs {
            __bundle.setClassLoader(VehicleRegistrationSearchFragmentArgs::class.java.classLoader)
            val __vehicleId : Int
            // A missing key throws rather than defaulting, since the argument has no default
            // value.
            if (__bundle.containsKey("vehicleId")) {
                __vehicleId = __bundle.getInt("vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            return VehicleRegistrationSearchFragmentArgs(__vehicleId)
        }
    }
}
