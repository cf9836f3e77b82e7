/*
 * Carries the vehicleId argument of a navigation destination, read from and written to a Bundle
 * under the key "vehicleId".
 */
package navigation.addvehicle

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddVehicleNavGraphArgs(
    val vehicleId: Int
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddVehicleNavGraphArgs {
            bundle.classLoader = AddVehicleNavGraphArgs::class.java.classLoader
            val __vehicleId : Int
            // The key has no default, so a bundle lacking it throws instead of yielding 0.
            if (bundle.containsKey("vehicleId")) {
                __vehicleId = bundle.getInt("vehicleId")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
            return AddVehicleNavGraphArgs(__vehicleId)
        }
    }

    /**
     * The result uses the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("vehicleId", this.vehicleId)
        return __result
    }
}
