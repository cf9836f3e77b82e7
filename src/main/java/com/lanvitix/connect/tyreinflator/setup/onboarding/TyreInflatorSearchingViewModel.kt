/*
 * Keeps the first device reported by the device manager and publishes it as LiveData for the
 * searching screen. It registers as a listener at construction, seeds the value with any device
 * the manager already knows, and unregisters when cleared; the caller starts and stops discovery.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.Device
import app.device.DeviceListener
import app.device.DeviceManager
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel for TyreInflatorSearching Fragment.
 */
class TyreInflatorSearchingViewModel
    @Inject
    constructor(
        private val deviceManager: DeviceManager,
    ) : ViewModel(),
        DeviceListener {
        private val foundDevices = MutableLiveData<Device?>(null)
        val foundDevice: LiveData<Device?>
            get() = foundDevices

        init {
            deviceManager.addListener(this)

            val existingDevice = deviceManager.getDevices().firstOrNull()
            // postValue applies the value later on the main thread; firstOrNull yields null when
            // the manager has no devices.
            foundDevices.postValue(existingDevice)
        }

        override fun onDeviceCreated(
            manager: DeviceManager,
            device: Device,
        ) {
            super.onDeviceCreated(manager, device)
            Timber.d("Device found: $device")

            // Only the first device is kept; later devices do not replace a stored one.
            if (foundDevices.value == null) {
                foundDevices.postValue(device)
            }
        }

        /**
         * Called when the ViewModel is no longer used and will be destroyed.
         */
        override fun onCleared() {
            super.onCleared()
            // Unregisters so the manager stops calling back into this cleared view model.
            deviceManager.removeListener(this)
        }

        /**
         * Starts device discovery.
         */
        fun startDiscovery() {
            Timber.d("Starting BLE discovery...")
            deviceManager.startDiscovery()
        }

        /**
         * Stops device discovery.
         */
        fun stopDiscovery() {
            Timber.d("Stopping BLE discovery.")
            deviceManager.stopDiscovery()
        }
    }
