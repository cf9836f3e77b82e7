/*
 * Adapts a subclass's permission array to the base class's checks. Permission states come from
 * ContextCompat and scan support from the Bluetooth LE system feature, while the open flags let a
 * subclass drop the Bluetooth or location toggle from areRequirementsMet.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The permission side of the Bluetooth discovery requirements: subclasses name the permissions
 * that scanning needs and how a denial shows, and this answers DiscoveryRequirements' permission
 * and scan checks from them. The Bluetooth and location toggles come from the base class.
 */
abstract class PermissionRequirement(context: Context) :
    bluetooth.discovery.PermissionRequirement(context) {

    abstract val permissions: Array<String>

    /**
     * All permissions granted; an empty array counts as granted.
     */
    open val isGranted: Boolean
        get() = permissions.all { isPermissionGranted(it) }

    /**
     * Any permission missing: with [A, B] and only A granted, isGranted is false, isDenied is true
     * and isAnyGranted is true.
     */
    open val isDenied: Boolean
        get() = permissions.any { !isPermissionGranted(it) }

    open val isLocationDenied: Boolean
        get() = false

    /**
     * Whether Bluetooth and the location setting have to be on for discovery.
     */
    open val bluetoothRequired: Boolean = true
    open val locationRequired: Boolean = true

    /**
     * The outcome of the last permission request, null while none has been made.
     */
    open val lastResult: Boolean? = null

    override fun getRequiredPermissions(): Array<String> = permissions

    override fun isBluetoothPermissionGranted(): Boolean = !isDenied

    /**
     * True unless a subclass overrides isLocationDenied; areRequirementsMet fails only on false,
     * so an override returning null passes.
     */
    override fun isLocationPermissionGranted(): Boolean? = !isLocationDenied

    override fun isScanSupported(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * The checks of DiscoveryRequirements, skipping a toggle that is not required.
     */
    override fun areRequirementsMet(): Boolean =
        (!locationRequired || isLocationToggleEnabled()) &&
            (!bluetoothRequired || isBluetoothEnabled()) &&
            isLocationPermissionGranted() != false

    /**
     * Every requirement met and every permission granted: what starting a scan needs.
     */
    fun isAllGranted(): Boolean = isGranted && areRequirementsMet()

    /**
     * At least one of the permissions granted.
     */
    fun isAnyGranted(): Boolean = permissions.any { isPermissionGranted(it) }

    /**
     * Asked on every read and never cached, so a grant made while the app runs counts at the next
     * check.
     */
    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
