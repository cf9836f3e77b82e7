/*
 * One pending Runnable on the main-thread Handler ends the countdown, while endTime keeps the
 * deadline on the elapsed-realtime clock for remainingMillis. start, cancel and onFinish all
 * remove that Runnable first, so at most one end is ever pending.
 */
package com.lanvitix.connect.tyreinflator.interaction.features

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The leak test's countdown, on the main looper. When it runs out, or is finished early through
 * onFinish, its listeners hear that no leak showed in that time; cancel stops it silently.
 */
class CountdownTimer {

    interface Listener {
        fun onNoLeak()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<Listener>()
    private val finish = Runnable { onFinish() }
    private var endTime = 0L

    @Volatile
    var isRunning: Boolean = false
        private set

    /**
     * Started at elapsed 1,000,000 ms, the deadline is 1,600,000; at 1,250,000 this gives 350,000,
     * and it is clamped to 0 once past the deadline.
     */
    val remainingMillis: Long
        get() = if (isRunning) maxOf(0L, endTime - SystemClock.elapsedRealtime()) else 0L

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    /**
     * Calling start again restarts the full duration instead of adding a second countdown.
     */
    fun start() {
        handler.removeCallbacks(finish)
        endTime = SystemClock.elapsedRealtime() + DURATION_MS
        isRunning = true
        handler.postDelayed(finish, DURATION_MS)
    }

    fun cancel() {
        handler.removeCallbacks(finish)
        isRunning = false
    }

    fun onFinish() {
        handler.removeCallbacks(finish)
        isRunning = false
        listeners.forEach { it.onNoLeak() }
    }

    companion object {
        /**
         * Ten minutes, the length of a leak test.
         */
        const val DURATION_MS = 600_000L
    }
}
