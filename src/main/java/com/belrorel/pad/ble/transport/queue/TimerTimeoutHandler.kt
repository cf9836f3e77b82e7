/*
 * Backs TimeoutHandler with a java.util.Timer. The running flag is set on schedule and cleared
 * only by cancel, not when the task fires, so after a timeout isRunning stays true until cancel
 * runs.
 */
package com.belrorel.pad.ble.transport.queue

import com.belrorel.pad.ble.transport.TimeoutHandler
import java.util.Timer
import java.util.TimerTask

class TimerTimeoutHandler: TimeoutHandler {
    private var running: Boolean = false
    private var timer = Timer()

    override fun schedule(timeout: Long, timeoutOperation: () -> Unit) {
        setRunning(true)
        timer.schedule(TimeoutTask(timeoutOperation), timeout)
    }

    override fun cancel() {
        // A cancelled Timer drops all pending tasks and refuses new ones, so it is replaced for
        // the next schedule.
        timer.cancel()
        timer = Timer()
        setRunning(false)
    }

    override fun setRunning(running: Boolean) {
        this.running = running
    }

    override fun isRunning(): Boolean = running

    class TimeoutTask(private val timeoutOperation: () -> Unit) : TimerTask() {
        override fun run() {
            timeoutOperation()
        }
    }
}
