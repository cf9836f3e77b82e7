/*
 * Qualifier that selects the Dispatchers.Default binding from CoroutineModule.
 */
package com.lanvitix.connect.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
