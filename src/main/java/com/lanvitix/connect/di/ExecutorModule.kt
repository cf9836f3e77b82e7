/*
 * Supplies a one-thread scheduled executor. It is unscoped, so every injection creates a separate
 * thread pool.
 */
package com.lanvitix.connect.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@Module
class ExecutorModule {

    @Provides
    fun provideScheduledExecutor(): ScheduledExecutorService {
        return Executors.newScheduledThreadPool(1)
    }

}
