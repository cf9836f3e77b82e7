/*
 * Watches the test run from a daemon thread and ends the JVM when one test runs too long. JUnit's
 * listener callbacks record which test is running and since when.
 */
package com.lanvitix.connect

import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The test run's guard (surefire's listener): a test that runs for over [LIMIT_SECONDS] is hung,
 * as none takes more than half a minute. It prints every thread's stack, so that the log shows
 * where the test hangs, and ends the test JVM rather than holding the build until CI's time limit.
 */
class StallWatch : RunListener() {
    /**
     * Written by the test thread and read by the watch thread, hence volatile. It is null between
     * tests.
     */
    @Volatile private var running: Pair<String, Long>? = null

    init {
        thread(isDaemon = true, name = "stall-watch") {
            while (true) {
                // The check runs every 10 s, so a hang is noticed between 300 and 310 s after its
                // test began.
                Thread.sleep(10_000)
                val (test, start) = running ?: continue
                if (System.nanoTime() - start > TimeUnit.SECONDS.toNanos(LIMIT_SECONDS)) dumpAndEnd(test)
            }
        }
    }

    override fun testStarted(description: Description) {
        running = description.displayName to System.nanoTime()
    }

    override fun testFinished(description: Description) {
        running = null
    }

    private fun dumpAndEnd(test: String) {
        println("$test has run for over $LIMIT_SECONDS s. The threads:")
        Thread.getAllStackTraces().forEach { (thread, stack) ->
            println("\"${thread.name}\" ${thread.state}")
            stack.forEach { println("\tat $it") }
        }
        System.out.flush()
        // Surefire passes the output on from its own thread: give it the time to.
        Thread.sleep(5_000)
        // halt ends the JVM without running shutdown hooks. Exit status 1 marks the run as failed.
        Runtime.getRuntime().halt(1)
    }

    private companion object {
        const val LIMIT_SECONDS = 300L
    }
}
