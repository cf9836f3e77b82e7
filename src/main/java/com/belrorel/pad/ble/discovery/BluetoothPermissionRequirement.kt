/*
 * Defines the Android 12+ Bluetooth permission set, BLUETOOTH_SCAN plus BLUETOOTH_CONNECT, and
 * reads grant state live on each property access. isGranted needs both granted, isDenied is true
 * when either one is denied, and location is not part of the set.
 */
package com.belrorel.pad.ble.discovery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import permission.PermissionRequirement

@RequiresApi(Build.VERSION_CODES.S)
class BluetoothPermissionRequirement(
    context: Context,
) : PermissionRequirement(context) {

    /**
     * Never reassigned in this class, so isLocationDenied always reports false for this
     * requirement.
     */
    private var showRationale: Boolean = false
    override val permissions: Array<String> =
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )

    override val isDenied: Boolean
        get() = permissions.any { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_DENIED
        }

    override val isGranted: Boolean
        get() = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

    override val isLocationDenied: Boolean
        get() = showRationale
}
