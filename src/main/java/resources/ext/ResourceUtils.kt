/*
 * Resolves optional settings by preferring an explicit value and otherwise falling back to a
 * string resource looked up by name in the app's own package. getStringResource is the shared
 * lookup; it returns an empty string when no resource matches, and the resolve functions turn that
 * into null.
 */
package resources.ext

import android.content.Context
import android.content.pm.PackageInfo
import androidx.annotation.RestrictTo

/**
 * Static utility functions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun Context.resolveBooleanResource(value: Boolean?, resName: String): Boolean? {
    if (value != null) {
        return value
    }
    val resValue = getStringResource(resName)
    if (resValue.isNotEmpty()) {
        try {
            // Kotlin's toBoolean ignores case and maps any other text to false, so "TRUE" gives
            // true and "yes" gives false.
            return resValue.toBoolean()
        } catch (e: Exception) { /* Do nothing */
        }
    }
    return null
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun Context.resolveStringResource(value: String?, resName: String): String? {
    if (value != null) {
        return value
    }
    val resValue = getStringResource(resName)
    return if (resValue.isEmpty()) {
        null
    } else {
        resValue
    }
}

/**
 * Simple to use method to get package info
 * @return current package info if successfull or null otherwise
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun Context.getPackageInfoOrNull(): PackageInfo? {
    var packageInfo: PackageInfo? = null

    try {
        // Flags 0 request no extra fields; any failure leaves the result null.
        packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
    } catch (ignore: Exception) {
    }

    return packageInfo
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun Context.getRawResourceId(aString: String): Int =
    resources.getIdentifier(aString, "raw", packageName)


@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun Context.getStringResource(aString: String): String {
    val id = resources.getIdentifier(aString, "string", packageName)
    // getIdentifier returns 0 when no resource matches the name.
    return if (id == 0) "" else getString(id)
}
