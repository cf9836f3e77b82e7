/*
 * Mirrors the inflator's state from the messenger's notifications and sends instructions built
 * from that mirror. The setters only change the local fields, so a new tyre, unit or target
 * reaches the inflator with the next resetState or finishInflating, and any notification arriving
 * first overwrites them. onMessage writes all four fields before calling anyone, then calls the
 * single pressure callback before the state listeners, so every callback reads the new values.
 */
package com.lanvitix.connect.tyreinflator.interaction

import app.tyre.PressureUnit
import app.tyre.PumpStatus
import app.tyre.TyreInflationInstruction
import app.tyre.TyreInflatorMessage
import app.tyre.TyreInflatorNotification
import app.tyre.TyrePosition2
import com.belrorel.pad.ble.transport.CharacteristicMessenger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the inflator last reported (tyre, units, target and measured pressure), shared by the
 * inflation and the leak test. Each notification updates it and tells the listeners; the setters
 * change it quietly. resetState asks the inflator for a fresh reading.
 */
class TyreInflatorState(
    private val messenger: CharacteristicMessenger<TyreInflatorMessage>
) : CharacteristicMessenger.MessageListener<TyreInflatorMessage> {

    interface Listener {
        fun onStateChanged(tyreInflatorState: TyreInflatorState)
    }

    /**
     * Copy-on-write so onMessage can iterate while a listener is being added; addIfAbsent keeps a
     * listener from hearing each change twice.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()
    /**
     * Holds one callback; a second setPressureListener replaces the first.
     */
    private var pressureListener: ((Float) -> Unit)? = null

    @Volatile private var tyreSelected: TyrePosition2 = TyrePosition2.FRONT_LEFT
    @Volatile private var pressureUnits: PressureUnit = PressureUnit.PSI
    @Volatile private var targetPressure: Float = 0f
    /**
     * Null rather than 0f, so "no reading" is told apart from a reported zero.
     */
    @Volatile private var measuredPressure: Float? = null

    /**
     * Kotlin runs initializers in order, so the fields above exist before this registration lets
     * the messenger reach onMessage.
     */
    init {
        messenger.addListener(this)
    }

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun getTyreSelected(): TyrePosition2 = tyreSelected

    fun setTyreSelected(value: TyrePosition2) {
        tyreSelected = value
    }

    fun getPressureUnits(): PressureUnit = pressureUnits

    fun setPressureUnits(value: PressureUnit) {
        pressureUnits = value
    }

    fun getTargetPressure(): Float = targetPressure

    fun setTargetPressure(value: Float) {
        targetPressure = value
    }

    /**
     * Null until the inflator reports a pressure, and again after resetState.
     */
    fun getMeasuredPressure(): Float? = measuredPressure

    /**
     * Hears every measured pressure the inflator reports.
     */
    fun setPressureListener(listener: (Float) -> Unit) {
        pressureListener = listener
    }

    /**
     * Drops the last reading and asks the inflator for a new one, leaving its pump as it is.
     */
    fun resetState() {
        measuredPressure = null
        send(PumpStatus.NO_CHANGE)
    }

    /**
     * Stops the pump once the inflation is done.
     */
    fun finishInflating() {
        send(PumpStatus.STOP_INFLATING)
    }

    private fun send(pumpStatus: PumpStatus) {
        // Sends the fields as they stand: with the defaults and setTargetPressure(32f), resetState
        // sends FRONT_LEFT, PSI, NO_CHANGE and 32.
        messenger.send(TyreInflationInstruction(tyreSelected, pressureUnits, pumpStatus, targetPressure))
    }

    /**
     * Only notifications change the state; the echo of an instruction is ignored.
     */
    override fun onMessage(message: TyreInflatorMessage) {
        if (message !is TyreInflatorNotification) return
        tyreSelected = message.tyreSelected
        pressureUnits = message.pressureUnits
        targetPressure = message.targetPressure
        measuredPressure = message.measuredPressure
        pressureListener?.invoke(message.measuredPressure)
        listeners.forEach { it.onStateChanged(this) }
    }
}
