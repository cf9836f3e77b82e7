/*
 * Builds a label from the running device's API level, such as "Android 33".
 */
package app.device

import android.os.Build

class AndroidVersion {
    fun getAndroidVersion(): String {
        return "Android ${Build.VERSION.SDK_INT}"
    }
}
