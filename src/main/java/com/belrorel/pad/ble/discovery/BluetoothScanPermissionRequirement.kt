/*
 * Checks the combined Bluetooth and location permission set on Android 12+, reading each
 * permission's state live through ContextCompat on every property access.
 */
package com.belrorel.pad.ble.discovery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import permission.PermissionRequirement

/**
 * Requires BLUETOOTH_SCAN and BLUETOOTH_CONNECT together with ACCESS_FINE_LOCATION.
 * Denial of the Bluetooth permissions and denial of the location permission are reported separately.
 */
@RequiresApi(Build.VERSION_CODES.S)
class BluetoothScanPermissionRequirement(context: Context) :
    PermissionRequirement(context) {
    override val permissions: Array<String> = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Only the two Bluetooth permissions count here, so a denied location permission leaves
     * isDenied false even though isGranted turns false.
     */
    override val isDenied: Boolean
        get() = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        ).any { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_DENIED
        }

    override val isLocationDenied: Boolean
        get() = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED

    /**
     * Needs all three permissions. Example: both Bluetooth permissions granted but location denied
     * gives isGranted false, isDenied false and isLocationDenied true.
     */
    override val isGranted: Boolean
        get() = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
}
