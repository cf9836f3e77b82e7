/*
 * Small general helpers: forcing exhaustive when expressions, an odd-number test and a null-aware
 * float comparison.
 */
package com.lanvitix.connect.extensions

import kotlin.math.abs

/** Turns a `when` into an expression, so that the compiler insists that it covers every case. */
val <T> T.exhaustive: T
    get() = this

/** The function form of [exhaustive]. */
fun <T> exhaustive(value: T): T = value

/**
 * Tests != 0 rather than == 1, so negative odd numbers count too: -3 % 2 is -1.
 */
fun Int.isOdd(): Boolean = this % 2 != 0

/** True when both are null, or both are set and differ by at most [tolerance]. */
fun approximatelyEquals(first: Float?, second: Float?, tolerance: Float): Boolean =
    if (first == null || second == null) first == second else abs(first - second) <= tolerance
