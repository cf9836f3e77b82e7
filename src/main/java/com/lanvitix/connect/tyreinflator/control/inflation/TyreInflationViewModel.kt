/*
 * Shows a tyre inflator's state through LiveData for the UI. At construction it takes the first
 * device the DeviceManager has, registers for device events and attaches itself as a listener on
 * that device's TyreInflatorFeature. Each feature update copies the target pressure, measured
 * pressure and units into the LiveData. Inflation results set one of two completion flags, and
 * losing the device marks it disconnected and drops the binding. onCleared detaches both listeners
 * so the managers no longer call into a dead ViewModel.
 */
package com.lanvitix.connect.tyreinflator.control.inflation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.Device
import app.device.DeviceListener
import app.device.DeviceManager
import app.tyre.PressureUnit
import com.lanvitix.connect.tyreinflator.interaction.features.TyreInflatorFeature
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class TyreInflationViewModel @Inject constructor(
    private val deviceManager: DeviceManager
) : ViewModel(),
    DeviceListener,
    TyreInflatorFeature.TyreInflatorListener {

    /**
     * Starts as true but is overwritten in init from whether a device was found.
     */
    private val connected: MutableLiveData<Boolean> = MutableLiveData(true)
    fun getConnected(): LiveData<Boolean> = connected

    private val targetPressure: MutableLiveData<Float> = MutableLiveData()
    fun getTargetPressure(): LiveData<Float> = targetPressure

    private val currentPressure: MutableLiveData<Float> = MutableLiveData()
    fun getCurrentPressure(): LiveData<Float> = currentPressure

    private val status: MutableLiveData<PressureUnit> = MutableLiveData()
    fun getStatus(): LiveData<PressureUnit> = status

    private val postInflateDone: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getPostInflateDone(): LiveData<Boolean> = postInflateDone

    private val inflationComplete: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getInflationComplete(): LiveData<Boolean> = inflationComplete

    /**
     * Null when no device was found or after it is lost, so every feature call on it through ?.
     * becomes a no-op.
     */
    private var device: Device? = null

    init {
        device = deviceManager.getDevices().firstOrNull()
        connected.value = device != null
        if (device == null) {
            Timber.e("Tyre Inflation view entered with no discovered device.")
        }

        // Listen for updates and new devices
        deviceManager.addListener(this)

        // In case someone has already been detected, bind to them
        device?.apply {
            // Reads the feature's current values straight away, so the UI has data before the
            // first update callback.
            findImplementation(TyreInflatorFeature::class)?.apply {
                setFeature(TyreInflatorFeature::class) {
                    it.addListener(this@TyreInflationViewModel)
                    updateFromFeature(it)
                }
            }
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

    fun stopInflation() {
        Timber.d("Stopping tyre inflation...")
        device?.apply {
            findImplementation(TyreInflatorFeature::class)?.apply {
                setFeature(TyreInflatorFeature::class) { it.stop() }
            }
        }
    }

    /**
     * Not clamped: current 16 against target 32 gives 50, and current 35 against target 32 gives
     * about 109.4.
     */
    fun getPercentComplete(): Float {
        val target = targetPressure.value
        if (target === null) {
            Timber.e("Target pressure was null when calculating percentage complete.")
            return 0f
        }

        // A missing reading counts as zero, so the result is 0 until the first update arrives.
        val current = currentPressure.value ?: 0f
        return (current / target) * 100f
    }

    private fun unbindFeature() {
        device?.apply {
            findImplementation(TyreInflatorFeature::class)?.apply {
                setFeature(TyreInflatorFeature::class) { it.removeListener(this@TyreInflationViewModel) }
            }
        }
    }

    /**
     * Updates our view model state based on the current state of the feature. Posted, since the
     * inflator reports from its executor's thread.
     */
    private fun updateFromFeature(feature: TyreInflatorFeature) {
        targetPressure.postValue(feature.getTargetPressure())
        currentPressure.postValue(feature.getMeasuredPressure())
        status.postValue(feature.getPressureUnits())
    }

    // TyreInflatorFeature.TyreInflatorListener

    override fun onTyreInflatorUpdated(feature: TyreInflatorFeature) {
        updateFromFeature(feature)
    }

    /**
     * Success sets inflationComplete and calls back at once; otherwise postInflateDone is set
     * after a 500 ms delay before the callback runs.
     */
    override fun onInflatingChanged(success: Boolean, onComplete: () -> Unit) {
        if (success) {
            inflationComplete.postValue(true)
            onComplete()
        } else {
            // The coroutine is cancelled if the ViewModel is cleared during the delay, and then
            // onComplete is never called.
            viewModelScope.launch { postInflateCompletion(onComplete) }
        }
    }

    private suspend fun postInflateCompletion(onComplete: () -> Unit) {
        delay(500)
        // Set with value rather than postValue because viewModelScope runs on the main thread.
        postInflateDone.value = true
        onComplete()
    }

    // DeviceListener

    override fun onDeviceLost(manager: DeviceManager, device: Device) {
        super.onDeviceLost(manager, device)
        // Only pay attention if it's our device being lost
        if (this.device == device) {
            connected.value = false
            Timber.e("Device lost while on Tyre Inflation screen.")
            // Must run before the device is nulled, because unbindFeature reaches the feature
            // through this.device.
            unbindFeature()
            this.device = null
        }
    }

    /**
     * Unbind our listener if it's hanging around.
     */
    override fun onCleared() {
        super.onCleared()
        unbindFeature()
        deviceManager.removeListener(this)
    }
}
