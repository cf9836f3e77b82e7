/*
 * Converts between Kotlin Duration and java.time.Duration in both directions by splitting or
 * rebuilding the value as whole seconds plus a nanosecond part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dortatro

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * toComponents hands over seconds and nanoseconds that ofSeconds recombines, so 1.5 seconds
 * becomes ofSeconds(1, 500000000).
 */
@SinceKotlin("1.3")
@ExperimentalTime
@kotlin.internal.InlineOnly
inline fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/**
 * Converts a [java.time.Duration] value to the [Duration].
 */
@SinceKotlin("1.3")
@ExperimentalTime
@kotlin.internal.InlineOnly
inline fun java.time.Duration.toKotlinDuration(): Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
