/*
 * Runs a timed leak test on a tyre inflator reached over a BLE transport. Pressure readings arrive
 * through TyreInflatorState listener callbacks, and the first one after start becomes the
 * reference. A drop of the threshold or more while the CountdownTimer runs ends the test as
 * FAST_LEAK or SLOW_LEAK, depending on how much time remains. An onNoLeak callback gives NO_LEAK
 * only if nothing was found first. Listeners hear of every result and duration change through
 * onLeakTestUpdated.
 */
package com.lanvitix.connect.tyreinflator.interaction.implementations

import com.belrorel.pad.ble.transport.BleTransport
import com.lanvitix.connect.extensions.exhaustive
import com.lanvitix.connect.tyreinflator.interaction.TyreInflatorState
import com.lanvitix.connect.tyreinflator.interaction.features.CountdownTimer
import com.lanvitix.connect.tyreinflator.interaction.features.LeakTestFeature
import com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelper
import com.lanvitix.connect.tyreinflator.interaction.helpers.PressureConverter
import app.device.DeviceIdentifier
import app.device.Implementation
import common.DiscoveryFailure
import app.feature.FeatureHolder
import timber.log.Timber
import app.tyre.PressureUnit
import kotlin.reflect.KClass

private const val characteristicUuid = "0000fff1-0000-1000-8000-00805f9b34fb"

class LeakTestImplementation(
        deviceIdentifier: DeviceIdentifier,
        private val transport: BleTransport,
        private val countdownTimer: CountdownTimer,
        private val repeatedTaskScheduler: ExecutorHelper,
        private val tyreInflatorState: TyreInflatorState) : Implementation(deviceIdentifier), LeakTestFeature, CountdownTimer.Listener, TyreInflatorState.Listener {
    /**
     * Null until a run ends; only start clears it again, so a later onNoLeak cannot overwrite a
     * leak result.
     */
    private var result: LeakResult? = null
    private var lastPressure: Float? = null
    private val supportedFeatures = arrayOf<KClass<out FeatureHolder>>(LeakTestFeature::class)
    private val listeners = mutableListOf<LeakTestFeature.LeakTestListener>()
    /**
     * Defaults to 600000 ms.
     */
    private var durationMs: Long = 600_000L

    /**
     * Registers with both sources as soon as the object exists, so state and timer callbacks reach
     * it even before start.
     */
    init {
        tyreInflatorState.addListener(this)
        countdownTimer.addListener(this)
    }

    /**
     * The result is cleared and reported as null, and the reference is dropped, before the timer
     * starts, so the first reading that arrives afterwards becomes the new baseline.
     */
    override fun start() {
        setResult(null)
        lastPressure = null
        tyreInflatorState.resetState()
        scheduleStateReset()
        countdownTimer.start()
    }

    override fun getResult(): LeakResult? {
        return result
    }

    private fun enableNotifications() {
        Timber.d("enabling tyre inflator notifications")
        // The feature is announced ready only when enabling notifications reports no failure; a
        // failure is just logged.
        transport.setNotification(characteristicUuid, true) { failure: DiscoveryFailure? ->
            if (failure != null) {
                Timber.e("Error while enabling notifications via transport: $failure")
            } else {
                raiseFeatureReady(LeakTestFeature::class)
            }
        }
    }

    private fun hasCharacteristic(): Boolean {
        return transport.hasCharacteristic(characteristicUuid)
    }

    private fun notifyListeners() = listeners.forEach { it.onLeakTestUpdated(this) }
    /**
     * Gives the 5 psi threshold converted to the unit the state currently reports, so it can be
     * compared with readings in that unit.
     */
    private val getLeakThresholdPsi
        get() = exhaustive(
                when (tyreInflatorState.getPressureUnits()) {
                    PressureUnit.PSI -> defaultLeakThresholdPsi
                    PressureUnit.BAR -> PressureConverter.convert(defaultLeakThresholdPsi, PressureUnit.PSI, PressureUnit.BAR)
                    PressureUnit.KPA -> PressureConverter.convert(defaultLeakThresholdPsi, PressureUnit.PSI, PressureUnit.KPA)
                }
        )

    // The first reading is kept as the reference; a drop of at least the threshold while the timer runs is a leak.
    private fun onPressureChange(newMeasuredPressure: Float) {
        Timber.d("LeakTest onPressureChange, new pressure: $newMeasuredPressure")
        lastPressure?.let {
            // In PSI, a reference of 32 and a reading of 27 give a drop of 5, which meets the
            // threshold; a reading above the reference gives a negative drop and is ignored.
            if (it - newMeasuredPressure >= getLeakThresholdPsi && countdownTimer.isRunning) {
                onLeakDetected()
            }
        } ?: run {
            lastPressure = newMeasuredPressure
        }
    }

    override fun onStateChanged(tyreInflatorState: TyreInflatorState) {
        // States with no measured pressure are skipped, so a null never becomes the reference.
        tyreInflatorState.getMeasuredPressure()?.let {
            onPressureChange(it)
        }
    }

    /**
     * Only the first outcome counts: after a leak has set the result, this does nothing; otherwise
     * it also cancels the scheduled state resets.
     */
    override fun onNoLeak() {
        if (result == null) {
            setResult(LeakResult.NO_LEAK)
            repeatedTaskScheduler.cancelAll()
        }
    }

    private fun onConnected(connected: Boolean, error: DiscoveryFailure?) {
        error?.let { Timber.e("Error while connecting to transport: $it") }
        if (connected) {
            enableNotifications()
        }
    }

    companion object {
        private const val defaultLeakThresholdPsi = 5f
        private const val FAST_LEAK_THRESHOLD_MS = 480_000L
    }

    private fun onLeakDetected() {
        Timber.d("Leak test detected a leak.")
        // A leak found while more than 480000 ms of the countdown remain reports FAST_LEAK, a
        // later one SLOW_LEAK.
        setResult(if (getRemainingMillis() > FAST_LEAK_THRESHOLD_MS) LeakResult.FAST_LEAK else LeakResult.SLOW_LEAK)
        stopLeakTest()
    }

    /**
     * Hands the scheduler a resetState task with a 1000 ms interval; cancelAll in onNoLeak or
     * stopLeakTest removes it.
     */
    private fun scheduleStateReset() {
        repeatedTaskScheduler.schedule(1000L) {
            tyreInflatorState.resetState()
        }
    }

    override fun getDuration(): Long {
        return durationMs
    }

    private fun setResult(value: LeakResult?) {
        this.result = value
        this.notifyListeners()
    }

    private fun setDurationMs(value: Long) {
        this.durationMs = value
        notifyListeners()
    }

    /**
     * Calls the timer's finish hook before cancelling it, then drops all scheduled tasks;
     * onLeakDetected ends each run this way.
     */
    override fun stopLeakTest() {
        countdownTimer.onFinish()
        countdownTimer.cancel()
        repeatedTaskScheduler.cancelAll()
    }

    override fun setPressureListener(onPressureUpdated: (Float) -> Unit) {
        tyreInflatorState.setPressureListener(onPressureUpdated)
    }

    override fun isTimerRunning(): Boolean {
        return countdownTimer.isRunning
    }

    override fun getRemainingMillis(): Long = countdownTimer.remainingMillis

    override fun getSupportedFeatures(): Array<KClass<out FeatureHolder>> = supportedFeatures
    /**
     * The requested feature is not inspected: any call opens the transport, and a connected result
     * leads on to enabling notifications.
     */
    override fun loadFeature(feature: KClass<out FeatureHolder>) {
        transport.open { connected, error -> onConnected(connected , error) }
    }

    override fun <T : FeatureHolder> hasFeature(feature: KClass<T>): Boolean = transport.isOpen() && hasCharacteristic()

    override fun setDuration(duration: Long) {
        setDurationMs(duration)
    }

    override fun addListener(listener: LeakTestFeature.LeakTestListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Removing any listener also finishes and cancels the countdown.
     */
    override fun removeListener(listener: LeakTestFeature.LeakTestListener) {
        listeners.remove(listener)
        countdownTimer.onFinish()
        countdownTimer.cancel()
    }
}
