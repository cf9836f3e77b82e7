package com.lanvitix.connect.calverel.interaction.repository

import android.os.Looper
import app.calverel.media.MediaStoreHelper
import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.di.CalveRelModule
import com.lanvitix.connect.calverel.di.WifiModule
import com.lanvitix.connect.di.CoroutineModule
import com.lanvitix.connect.preferences.PreferenceRepository
import network.WifiStateHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.PermissionHelper

/** Builds the dash cam's data layer as the app's modules do, for tests under Robolectric. */
object DashCam {
    val context get() = RuntimeEnvironment.getApplication()

    fun wifi(): WifiStateHandler = WifiModule.provideNetworkHelper(
        WifiModule.provideConnectivityManager(context), WifiModule.provideWifiManager(context), context)

    /** The repository as CalveRelModule provides it, once the refresh it starts has listed files. */
    fun repository(wifi: WifiStateHandler = wifi()): CalveRelRepository {
        val timestamps = FileTimestamps()
        val coroutines = CoroutineModule()
        return CalveRelModule.provideCalveRelRepository(
            CalveRelModule.provideCalveRelApi(), MediaStoreHelper(context, timestamps), timestamps,
            PreferenceRepository(context), PermissionHelper(context), wifi,
            coroutines.provideDefaultDispatcher(), coroutines.provideDefaultScope(),
        ).also { repository -> awaitMain { repository.observeFileList().value!!.isNotEmpty() } }
    }

    /** Runs the main looper, where the repository sets its LiveData, until [condition] holds. */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
