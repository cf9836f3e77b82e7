/*
 * Repeats an action while a view is held down. ACTION_DOWN starts a java.util.Timer whose task
 * runs after 500 ms and then every 100 ms; it checks that the view is still enabled and posts the
 * action to the main thread with a delay. ACTION_UP or ACTION_CANCEL, or a disabled view, stops
 * both the timer and any pending posts.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class RepeatingTouchListener(private val clickOperation: () -> Unit) :
    View.OnTouchListener {

    private var timer: Timer? = null
    /**
     * Delay used for each post. It shrinks by 1 ms per timer tick down to 15 ms and keeps its
     * value across presses.
     */
    private var intervalMillis: Long = 500

    private val handler = Handler(Looper.getMainLooper())
    private val repeatRunnable = Runnable {
        runClickOperation()
    }

    // To ensure the runnable and timer is properly cancelled
    private fun cancelTimer() {
        handler.removeCallbacks(repeatRunnable)
        timer?.let {
            it.cancel()
            // Clearing the field makes the next onTouch create a fresh Timer, since a cancelled
            // Timer cannot schedule again.
            timer = null
        }
    }

    // Executed by the repeat runnable after the interval time
    private fun runClickOperation() {
        clickOperation.invoke()
    }

    private class RepeatTask(
        private val view: View?,
        private val owner: RepeatingTouchListener
    ) : TimerTask() {

        /**
         * Runs on the timer's background thread, so the action is handed to the main-thread
         * handler. On the first tick 500 becomes 499, so the first action runs about 999 ms after
         * the press.
         */
        override fun run() {
            if (view == null || !view.isEnabled) {
                owner.cancelTimer()
            } else {
                if (owner.intervalMillis > 15) {
                    owner.intervalMillis -= 1
                }
                owner.handler.postDelayed(owner.repeatRunnable, owner.intervalMillis)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        if (timer == null) {
            timer = Timer()
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                timer?.scheduleAtFixedRate(RepeatTask(v, this), 500, 100)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                cancelTimer()
            }
            else -> {
                Timber.d(("Unsupported motion event action in onTouch for Tyre Pressure buttons"))
            }
        }
        // Returning false leaves the event to the view, so its own click handling still runs on a
        // tap.
        return false
    }

}
