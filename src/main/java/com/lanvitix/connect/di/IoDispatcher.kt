/*
 * Qualifier that selects the Dispatchers.IO binding provided by CoroutineModule.
 */
package com.lanvitix.connect.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
