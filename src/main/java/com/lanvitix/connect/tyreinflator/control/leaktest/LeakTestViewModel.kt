/*
 * Drives the leak test screen for the first device the DeviceManager knows of. On creation it
 * listens for device loss and, once the device's LeakTestFeature is delivered, subscribes to it
 * and starts a once-a-second poll. Each update posts remaining time, percent progress and result
 * into LiveData that the screen observes, and a non-null result stops the test. Losing that device
 * marks the test not running and removes the feature listener. onCleared unsubscribes from both
 * the feature and the manager.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.Device
import app.device.DeviceListener
import app.device.DeviceManager
import app.feature.setFeatureListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lanvitix.connect.tyreinflator.interaction.features.LeakTestFeature
import com.lanvitix.connect.tyreinflator.interaction.implementations.LeakResult
import timber.log.Timber
import javax.inject.Inject

class LeakTestViewModel @Inject constructor(
    private val deviceManager: DeviceManager
) : ViewModel(), DeviceListener, LeakTestFeature.LeakTestListener {
    private var device: Device? = null
    private val _remainingTimeText = MutableLiveData<String>()
    private val _progress = MutableLiveData<Float>()
    /**
     * Starts as true, so the screen treats the test as running until the tracked device is lost.
     */
    private val _running = MutableLiveData(true)
    private val _result = MutableLiveData<LeakResult?>()
    val result: LiveData<LeakResult?> get() = _result
    val progress: LiveData<Float> get() = _progress
    val remainingTimeText: LiveData<String> get() = _remainingTimeText
    val running: LiveData<Boolean> get() = _running

    init {
        deviceManager.addListener(this)
        // Only the first device is used. With no device, every feature call in this class is
        // skipped by the null-safe chains.
        device = deviceManager.getDevices().firstOrNull()
        device?.findImplementation(LeakTestFeature::class)?.setFeatureListener<LeakTestFeature> {
            it.addListener(this)
            showCountdown(it)
        }
    }

    /**
     * Returns false when there is no device, or when the device has no LeakTestFeature.
     */
    fun isLeakTestActive(): Boolean = device?.findImplementation(LeakTestFeature::class)
        ?.isTimerRunning() ?: false

    override fun onDeviceLost(manager: DeviceManager, device: Device) {
        super.onDeviceLost(manager, device)
        // Loss of any other device is ignored.
        if (this.device == device) {
            _running.value = false
            Timber.e("Device lost while on Leak Test screen.")
            this.device?.findImplementation(LeakTestFeature::class)?.setFeatureListener<LeakTestFeature> {
                it.removeListener(this)
            }
            this.device = null
        }
    }

    /**
     * Shows the test's countdown once a second while it runs; the test itself reports only its
     * result.
     */
    private fun showCountdown(feature: LeakTestFeature) {
        // The loop stops when the timer stops, and also when viewModelScope is cancelled as the
        // ViewModel is cleared.
        viewModelScope.launch {
            while (feature.isTimerRunning()) {
                onLeakTestUpdated(feature)
                delay(1000)
            }
        }
    }

    /**
     * Posted, since the test reports from the inflator's threads.
     */
    override fun onLeakTestUpdated(feature: LeakTestFeature) {
        _remainingTimeText.postValue(DurationFormatter.format(feature.getRemainingMillis()))
        // progress in percent of a full leak test lasting 600 000 ms
        _progress.postValue(
            (600_000L - feature.getRemainingMillis()).toFloat() / 600_000f * 100f)
        _result.postValue(feature.getResult())
        if (feature.getResult() != null) {
            stopLeakTest()
        }
    }

    fun startDiscovery() {
        Timber.d("Starting BLE discovery...")
        deviceManager.startDiscovery()
    }

    fun stopDiscovery() {
        Timber.d("Stopping BLE discovery...")
        deviceManager.stopDiscovery()
    }

    fun stopLeakTest(callback: (() -> Unit)? = null) {
        Timber.d("Stopping leak test...")
        device?.findImplementation(LeakTestFeature::class)?.setFeatureListener<LeakTestFeature> {
            it.stopLeakTest()
            // The callback runs inside the same listener block, right after stopLeakTest is sent
            // to the feature.
            callback?.invoke()
        }
    }

    override fun onCleared() {
        super.onCleared()
        device?.findImplementation(LeakTestFeature::class)?.setFeatureListener<LeakTestFeature> {
            it.removeListener(this)
        }
        // The manager listener is removed after the feature listener, which mirrors the order of
        // registration in init.
        deviceManager.removeListener(this)
    }
}
