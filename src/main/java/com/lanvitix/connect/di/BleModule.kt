/*
 * Builds the BLE scanning stack. BluetoothManager and LocationManager come from the injected
 * Context, and a ConnectedDeviceChecker wraps the BluetoothManager as the DiscoveryFilter. That
 * filter, a scanner provider, a NameIdentifier, the HandlerScheduler and the PermissionRequirement
 * (the last two from ServiceModule) all feed a single BleDiscoverer. The module also provides a
 * MacDeviceFilter built from PreferenceRepository plus the default coroutine scope and dispatcher.
 */
package com.lanvitix.connect.di

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.location.LocationManager
import android.os.ParcelUuid
import app.bluetooth.HandlerScheduler
import app.connect.state.DiscoveryFilter
import bluetooth.identity.NameIdentifier
import permission.PermissionRequirement
import com.belrorel.pad.ble.discovery.BaseDiscoverer
import com.belrorel.pad.ble.discovery.BleDiscoverer
import com.belrorel.pad.ble.discovery.BluetoothLeScannerProvider
import com.belrorel.pad.ble.discovery.ConnectedDeviceChecker
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter
import com.lanvitix.connect.tyreinflator.interaction.MacDeviceFilter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Provides Bluetooth-related dependencies.
 */
@Module
object BleModule {

    /**
     * Singleton, so every consumer of BaseDiscoverer, including ServiceModule's DeviceManager,
     * shares one discoverer and its scan filter.
     */
    @Singleton
    @Provides
    fun provideLeDiscoverer(
        leScannerProvider: BluetoothLeScannerProvider,
        identifierFinder: NameIdentifier,
        deviceConnectionManager: DiscoveryFilter,
        taskScheduler: HandlerScheduler,
        discoveryRequirements: PermissionRequirement
    ): BaseDiscoverer {
        // Only devices advertising this service UUID are scanned for.
        val scanFilters = listOf(
            ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb"))
                .build()
        )
        // Only the requirements are passed by name. The other arguments depend on position and
        // must stay in BleDiscoverer's parameter order.
        return BleDiscoverer(
            leScannerProvider,
            scanFilters,
            identifierFinder,
            deviceConnectionManager,
            taskScheduler,
            requirements = discoveryRequirements,
        )
    }

    /**
     * Unscoped, so each request creates a new provider; the singleton discoverer keeps the one it
     * received at creation.
     */
    @Provides
    fun provideLeScannerProvider() = BluetoothLeScannerProvider()

    @Singleton
    @Provides
    fun provideBluetoothManager(context: Context): BluetoothManager {
        // If getSystemService returns null, as on hardware without Bluetooth, this non-null cast
        // throws the first time the graph needs a BluetoothManager.
        return context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    /**
     * Unscoped, so each request wraps the same singleton BluetoothManager in a new
     * ConnectedDeviceChecker.
     */
    @Provides
    fun provideDeviceConnectionManager(bluetoothManager: BluetoothManager): DiscoveryFilter {
        return ConnectedDeviceChecker(bluetoothManager)
    }

    @Singleton
    @Provides
    fun provideLocationManager(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    fun provideIdentifierFinder(): NameIdentifier {
        return NameIdentifier()
    }

    @Singleton
    @Provides
    fun provideTyreInflatorInteraction(
        preferencesRepository: PreferenceRepository,
        @DefaultScope coroutineScope: CoroutineScope,
        @DefaultDispatcher coroutineDispatcher: CoroutineDispatcher
    ): DeviceFilter {
        return MacDeviceFilter(
            preferencesRepository,
            coroutineScope,
            coroutineDispatcher
        )
    }

}
