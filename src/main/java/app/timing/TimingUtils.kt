package app.timing

/**
 * Measures the execution time of a block of code in nanoseconds.
 *
 * @param block The code block to measure.
 * @return The elapsed time in nanoseconds.
 */

public inline fun measureNanos(block: () -> Unit): Long {
    val start = System.nanoTime()
    block()
    return System.nanoTime() - start
}

/**
 * Uses wall-clock time, so a clock change during block can skew or negate the result, unlike
 * measureNanos.
 */
public inline fun measureMillis(block: () -> Unit): Long {
    val start = System.currentTimeMillis()
    block()
    return System.currentTimeMillis() -  start
}
