/*
 * Wires the device layer. It builds a singleton DeviceManager registered with the BLE discoverer
 * and the TyreInflatorDeviceManager factory. It also provides the permission requirement the
 * discoverer checks and a HandlerScheduler that posts to the main looper.
 */
package com.lanvitix.connect.di

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.bluetooth.HandlerScheduler
import app.device.DeviceManager
import permission.PermissionRequirement
import com.belrorel.pad.ble.discovery.BaseDiscoverer
import com.belrorel.pad.ble.discovery.BluetoothScanPermissionRequirement
import com.belrorel.pad.ble.discovery.LocationPermissionRequirement
import com.lanvitix.connect.tyreinflator.interaction.TyreInflatorDeviceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ServiceModule {

    @Singleton
    @Provides
    fun provideTyreInflator(
        bleDiscoverer: BaseDiscoverer,
        tyreInflatorImplementationFactory: TyreInflatorDeviceManager
    ): DeviceManager {
        return DeviceManager().apply {
            addDiscoverer(bleDiscoverer)
            addImplementationFactory(tyreInflatorImplementationFactory)
        }
    }

    @Singleton
    @Provides
    fun provideDiscoveryRequirements(
        context: Context
    ): PermissionRequirement {
        // Android 12 (API 31, S) introduced BLUETOOTH_SCAN, while earlier versions gate BLE scans
        // on location permission. For example, a device on SDK 30 gets
        // LocationPermissionRequirement.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BluetoothScanPermissionRequirement(context)
        } else {
            LocationPermissionRequirement(context)
        }
    }

    @Provides
    fun provideHandler(): HandlerScheduler {
        // Unscoped, so each request makes a new Handler, and all of them post to the main thread.
        return HandlerScheduler(Handler(Looper.getMainLooper()))
    }

}
