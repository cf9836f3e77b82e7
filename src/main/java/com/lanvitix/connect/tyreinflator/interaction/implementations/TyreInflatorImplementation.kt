/*
 * Drives a tyre inflator over BLE by sending start and stop instructions through the protocol
 * handler and mirroring the shared TyreInflatorState into its own fields. startInflating writes
 * units and target into the state, sends START_INFLATING and schedules a pressure check. That
 * check calls resetState while the reading is below target and otherwise reports the outcome to
 * listeners. Each state change is copied field by field, and listeners hear of each copy through
 * onTyreInflatorUpdated.
 */
package com.lanvitix.connect.tyreinflator.interaction.implementations

import com.belrorel.pad.ble.transport.BleTransport
import com.belrorel.pad.ble.transport.CharacteristicMessenger
import com.lanvitix.connect.tyreinflator.interaction.TyreInflatorState
import com.lanvitix.connect.tyreinflator.interaction.features.TyreInflatorFeature
import com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelper
import app.device.DeviceIdentifier
import app.device.Implementation
import common.DiscoveryFailure
import app.feature.FeatureHolder
import timber.log.Timber
import app.tyre.PressureUnit
import app.tyre.PumpStatus
import app.tyre.TyreInflationInstruction
import app.tyre.TyreInflatorMessage
import app.tyre.TyrePosition2
import kotlin.reflect.KClass

private const val characteristicUuid = "0000fff1-0000-1000-8000-00805f9b34fb"

class TyreInflatorImplementation(deviceIdentifier: DeviceIdentifier,
                                 private val transport: BleTransport,
                                 private val protocolHandler: CharacteristicMessenger<TyreInflatorMessage>,
                                 private val repeatedTaskScheduler: ExecutorHelper,
                                 private val tyreInflatorState: TyreInflatorState) :
        Implementation(deviceIdentifier), TyreInflatorFeature, TyreInflatorState.Listener{

    private val supportedFeatures = arrayOf<KClass<out FeatureHolder>>(TyreInflatorFeature::class)
    private val listeners = mutableListOf<TyreInflatorFeature.TyreInflatorListener>()
    /**
     * Defaults until the first state change copies real values in: PSI, target 0, no measured
     * pressure and the front left tyre.
     */
    private var pressureUnits: PressureUnit = PressureUnit.PSI
    private var targetPressure: Float = 0f
    private var measuredPressure: Float? = null
    private var tyreSelected: TyrePosition2 = TyrePosition2.FRONT_LEFT

    init {
        tyreInflatorState.addListener(this)
    }

    override fun getTyreSelected(): TyrePosition2 {
        return tyreSelected
    }

    /**
     * Also writes the choice into the shared state before notifying listeners; onStateChanged
     * calls this too, passing the state's own value back into it.
     */
    override fun setTyreSelected(value: TyrePosition2) {
        tyreSelected = value
        tyreInflatorState.setTyreSelected(value)
        notifyListenersUpdated()
    }

    override fun getPressureUnits(): PressureUnit {
        return pressureUnits
    }

    override fun getTargetPressure(): Float {
        return targetPressure
    }

    override fun getMeasuredPressure(): Float? {
        return measuredPressure
    }

    /**
     * Each setter notifies listeners, so one state change gives four onTyreInflatorUpdated calls
     * per listener from here, with the tyre position written last.
     */
    override fun onStateChanged(tyreInflatorState: TyreInflatorState) {
        setTargetPressure(tyreInflatorState.getTargetPressure())
        setMeasuredPressure(tyreInflatorState.getMeasuredPressure())
        setPressureUnits(tyreInflatorState.getPressureUnits())
        setTyreSelected(tyreInflatorState.getTyreSelected())
    }

    /**
     * The tyre argument goes only into the instruction, and the stored selection stays as it was;
     * units and target reach the state before the instruction is sent.
     */
    override fun startInflating(tyreSelected: TyrePosition2, targetPressure: Float, pressureUnits: PressureUnit) {
        tyreInflatorState.setPressureUnits(pressureUnits)
        tyreInflatorState.setTargetPressure(targetPressure)
        protocolHandler.send(TyreInflationInstruction(tyreSelected, pressureUnits, PumpStatus.START_INFLATING, targetPressure))
        schedulePressureCheck()
    }

    override fun stop() {
        Timber.d("TyreInflatorImplementation: Stopping inflation process...")
        // The stop instruction reuses the stored tyre, units and target, then listeners are told
        // inflation is off; scheduled tasks are cancelled only through onFinishInflating.
        protocolHandler.send(TyreInflationInstruction(getTyreSelected(), getPressureUnits(), PumpStatus.STOP_INFLATING, getTargetPressure()))
        notifyListeners(false)
    }
    private fun enableNotifications() {
        logger.debug("enabling tyre inflator notifications")
        transport.setNotification(characteristicUuid, true) { failure: DiscoveryFailure? ->
            if (failure != null) {
                logger.error("Error while enabling notifications via transport: $failure")
            } else {
                raiseFeatureReady(TyreInflatorFeature::class)
            }
        }
    }

    private fun hasCharacteristic(): Boolean {
        return transport.hasCharacteristic(characteristicUuid)
    }

    /**
     * Each listener receives onFinishInflating as a callback, which finishes inflating in the
     * state and cancels the scheduled checks.
     */
    private fun notifyListeners(isInflating: Boolean) =
            listeners.forEach { listener ->
                listener.onInflatingChanged(
                        isInflating,
                        this::onFinishInflating
                )
            }
    private fun notifyListenersUpdated() {
        listeners.forEach { it.onTyreInflatorUpdated(this) }
    }

    /**
     * Answers the same for every feature class: true only while the transport is open and the
     * characteristic exists.
     */
    override fun <T : FeatureHolder> hasFeature(feature: KClass<T>): Boolean = transport.isOpen() && hasCharacteristic()

    override fun addListener(listener: TyreInflatorFeature.TyreInflatorListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: TyreInflatorFeature.TyreInflatorListener) {
        listeners.remove(listener)
    }

    override fun getSupportedFeatures(): Array<KClass<out FeatureHolder>> = supportedFeatures

    /**
     * Ignores which feature is asked for; connecting leads to enableNotifications, and
     * raiseFeatureReady follows only when that reports no failure.
     */
    override fun loadFeature(feature: KClass<out FeatureHolder>) {
        transport.open { connected, error -> onConnected(connected, error) }
    }

    /**
     * A connection error is logged, but enabling notifications depends only on the connected flag.
     */
    private fun onConnected(connected: Boolean, error: DiscoveryFailure?) {
        error?.let { logger.error("Error while connecting to transport: $it") }
        if (connected) {
            enableNotifications()
        }
    }


    private fun onFinishInflating() {
        tyreInflatorState.finishInflating()
        repeatedTaskScheduler.cancelAll()
    }

    /**
     * Hands the scheduler a check with a 500 ms interval; it reads the fields copied from the
     * state, so fresh values arrive only through onStateChanged.
     */
    private fun schedulePressureCheck() {
        repeatedTaskScheduler.schedule(PRESSURE_POLL_INTERVAL) {
            val currentPressure = measuredPressure ?: 0f
            // Below a non-zero target the state is refreshed again; otherwise the listeners are told the result.
            val isStateValid = (currentPressure < targetPressure && targetPressure != 0f)
            // With target 32, no reading yet or a reading of 30 leads to resetState, 32 gives
            // notifyListeners(false) and 33 gives true; a target of 0 always reports, true for any
            // positive reading.
            if (isStateValid) {
                Timber.d("TyreInflatorImplementation: measured pressure update: $measuredPressure")
                tyreInflatorState.resetState()
            } else {
                Timber.d("measured: $measuredPressure pressure equals target:$targetPressure")
                notifyListeners(currentPressure > targetPressure)
            }
        }
    }

    /**
     * A null reading is stored as it is; the pressure check treats it as 0.
     */
    private fun setMeasuredPressure(value: Float?) {
        this.measuredPressure = value
        notifyListenersUpdated()

    }

    /**
     * Also writes the unit back into the shared state, as setTyreSelected does for the tyre.
     */
    private fun setPressureUnits(value: PressureUnit) {
        this.pressureUnits = value
        tyreInflatorState.setPressureUnits(value)
        notifyListenersUpdated()
    }

    private fun setTargetPressure(value: Float) {
        this.targetPressure = value
        notifyListenersUpdated()
    }

    companion object {
        private const val PRESSURE_POLL_INTERVAL = 500L
    }
}
