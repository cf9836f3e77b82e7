/*
 * Builds a display string from the installed package's version name with a fixed parenthesised
 * suffix appended. If the package lookup fails, it logs the error and returns an empty string.
 */
package com.lanvitix.connect.dashboard.menu

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import timber.log.Timber
import javax.inject.Inject

class AppVersionProvider @Inject constructor(private val context: Context) {
    /**
     * This is a getter, so every read asks the package manager again and nothing is cached.
     */
    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getAppVersion(): String {
        return try {
            packageInfo.versionName + " (569b6e1)"
        } catch (ex: PackageManager.NameNotFoundException) {
            Timber.e("Exception while retrieving app version: $ex")
            ""
        }
    }

}
