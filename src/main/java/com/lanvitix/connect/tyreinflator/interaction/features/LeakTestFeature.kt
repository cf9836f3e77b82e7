/*
 * Declares the leak test's controls, its countdown readout and its listeners. Each update hands
 * listeners the feature itself, so they read the result and remaining time through its getters.
 */
package com.lanvitix.connect.tyreinflator.interaction.features

import app.feature.FeatureHolder
import com.lanvitix.connect.tyreinflator.interaction.implementations.LeakResult

/**
 * A timed watch of the tyre's pressure that ends in a LeakResult.
 */
interface LeakTestFeature : FeatureHolder {

    interface LeakTestListener {
        fun onLeakTestUpdated(feature: LeakTestFeature)
    }

    fun start()

    fun stopLeakTest()

    /**
     * Null until the test has an outcome.
     */
    fun getResult(): LeakResult?

    fun getDuration(): Long

    fun setDuration(duration: Long)

    fun getRemainingMillis(): Long

    fun isTimerRunning(): Boolean

    /**
     * Same shape as TyreInflatorState.setPressureListener: one callback of raw Float pressures.
     */
    fun setPressureListener(onPressureUpdated: (Float) -> Unit)

    fun addListener(listener: LeakTestListener)

    fun removeListener(listener: LeakTestListener)
}
