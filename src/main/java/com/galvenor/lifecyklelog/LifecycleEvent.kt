package com.galvenor.lifecyklelog

import androidx.lifecycle.Lifecycle

/**
 * The lifecycle events that [LifecycleLog.overrideLogEvents] can name.
 */
typealias LifecycleEvent = Lifecycle.Event
