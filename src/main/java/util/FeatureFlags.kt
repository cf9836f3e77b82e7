package util

import android.os.Build

/**
 * Platform features that the dash cam downloads switch on.
 */
object FeatureFlags {

    /**
     * Android 10 (Q) and later keep other apps' files behind scoped storage, so media is placed
     * by relative path instead of a file path.
     */
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Downloads go into the MediaStore wherever scoped storage applies.
     */
    fun isMediaStoreEnabled(): Boolean = isScopedStorage()
}
