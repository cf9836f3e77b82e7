/*
 * ensureLocationEnabled is the entry point and returns at once when the location mode is not off.
 * Otherwise it either opens the system location settings screen through the caller's launcher or
 * asks Play Services for a settings check. Only a failed check leads further, into
 * handleLocationException, which may show a resolution dialog on the activity.
 */
package location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

/**
 * Checks whether location is enabled and, if not, asks the user to turn it on,
 * either through Play Services or through the system location settings.
 */
object LocationSettingsHelper {
    private fun isAirplaneModeOn(context: Context): Boolean {
        // A missing value defaults to 0, which counts as off, and any nonzero value counts as on.
        return Settings.System.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    private fun isPlayServicesAvailable(context: Context): Boolean {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, such as a missing or outdated install, counts as
        // unavailable.
        return status == ConnectionResult.SUCCESS
    }

    fun isLocationEnabled(context: Context?): Boolean {
        return try {
            // If the setting is missing, the caught SettingNotFoundException makes location count
            // as off.
            val locationMode = Settings.Secure.getInt(context?.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    fun ensureLocationEnabled(
        context: Context,
        activity: Activity,
        intentLauncher: (Intent) -> Unit,
    ) {
        if (isLocationEnabled(context)) {
            return
        }
        val isAirplaneMode = isAirplaneModeOn(context)
        val hasPlayServices = isPlayServicesAvailable(context)
        // For example, airplane mode on with Play Services present still opens the settings
        // screen, and only airplane mode off with Play Services present takes the Play Services
        // path.
        if (isAirplaneMode || !hasPlayServices) {
            Timber.v("Opening phone settings isAirplaneMode:$isAirplaneMode, hasPlayServices:$hasPlayServices")
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intentLauncher(intent)
        } else {
            enableLocationViaPlayServices(context, activity)
        }
    }

    private fun enableLocationViaPlayServices(context: Context, activity: Activity) {
        val locationRequest = LocationRequest
            .create()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val result = LocationServices
            .getSettingsClient(context)
            .checkLocationSettings(builder.build())

        // No success listener is added, so when settings already satisfy the request nothing more
        // happens.
        result.addOnFailureListener { e1: Exception ->
            handleLocationException(activity, e1)
        }
    }

    private fun handleLocationException(
        activity: Activity,
        e: Exception,
    ) {
        // Only a ResolvableApiException gets a response, starting its resolution with request code
        // 0; any other exception is ignored.
        when (e) {
            is ResolvableApiException -> {
                // The outcome returns to the activity's onActivityResult under request code 0.
                e.startResolutionForResult(activity, 0)
            }
        }
    }
}
