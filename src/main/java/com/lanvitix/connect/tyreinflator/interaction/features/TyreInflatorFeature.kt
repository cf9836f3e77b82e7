/*
 * Declares the inflation's controls and readouts. Tyre, target and units are passed together to
 * startInflating, while only the tyre has its own setter.
 */
package com.lanvitix.connect.tyreinflator.interaction.features

import app.feature.FeatureHolder
import app.tyre.PressureUnit
import app.tyre.TyrePosition2

/**
 * Inflating one tyre to a target pressure, and what the inflator reports while it does.
 */
interface TyreInflatorFeature : FeatureHolder {

    interface TyreInflatorListener {
        /**
         * onFinish ends the inflation once the listener has dealt with it.
         */
        fun onInflatingChanged(isInflating: Boolean, onFinish: () -> Unit)

        /**
         * Carries the feature so a listener reads the new values through the getters above.
         */
        fun onTyreInflatorUpdated(feature: TyreInflatorFeature)
    }

    fun getTyreSelected(): TyrePosition2

    fun setTyreSelected(value: TyrePosition2)

    fun getPressureUnits(): PressureUnit

    fun getTargetPressure(): Float

    fun getMeasuredPressure(): Float?

    fun startInflating(tyreSelected: TyrePosition2, targetPressure: Float, pressureUnits: PressureUnit)

    fun stop()

    fun addListener(listener: TyreInflatorListener)

    fun removeListener(listener: TyreInflatorListener)
}
