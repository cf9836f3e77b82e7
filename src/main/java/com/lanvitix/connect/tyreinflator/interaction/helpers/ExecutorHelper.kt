/*
 * Tracks each scheduled future so cancelAll can stop them together.
 */
package com.lanvitix.connect.tyreinflator.interaction.helpers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs tasks again and again on its executor, each first after its period and then a period after
 * the previous run ended, until cancelAll.
 */
class ExecutorHelper(private val executor: ScheduledExecutorService) {
    private val tasks = CopyOnWriteArrayList<ScheduledFuture<*>>()

    fun schedule(periodMs: Long, task: () -> Unit) {
        // Fixed delay: a slow run pushes the next one back, and a task that throws is not run
        // again.
        tasks.add(executor.scheduleWithFixedDelay(task, periodMs, periodMs, TimeUnit.MILLISECONDS))
    }

    fun cancelAll() {
        // cancel(false) lets a run already under way finish rather than interrupting it.
        tasks.forEach { it.cancel(false) }
        tasks.clear()
    }
}
