package com.lanvitix.connect.di

import javax.inject.Qualifier

/**
 * Marks the main-thread dispatcher binding, for work that touches views.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
