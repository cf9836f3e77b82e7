/*
 * Wraps the single ACCESS_FINE_LOCATION permission, reading its state live through ContextCompat
 * on each access, so isGranted and isLocationDenied track the current grant.
 */
package com.belrorel.pad.ble.discovery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import permission.PermissionRequirement

internal class LocationPermissionRequirement(
    context: Context,
) : PermissionRequirement(context) {


    override val isLocationDenied: Boolean
        get() = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED

    override val isGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    override val permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Never reassigned, so isDenied is always false and a denial shows only through
     * isLocationDenied.
     */
    private var showRationale: Boolean = false

    override val isDenied: Boolean
        get() = showRationale
}
