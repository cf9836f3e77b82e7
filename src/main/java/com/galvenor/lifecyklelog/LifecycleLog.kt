package com.galvenor.lifecyklelog

/**
 * Runtime retention lets reflection read this. Empty defaults mean no TAG or event override was
 * set.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LifecycleLog(
    /**
     * Allows for the className to be set to be used as TAG for outputting.
     */
    val className: String = "",

    /**
     * Provides an override for what log events it is output for.
     */
    val overrideLogEvents: Array<LifecycleEvent> = []
)
