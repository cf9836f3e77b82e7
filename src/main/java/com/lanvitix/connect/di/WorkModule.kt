/*
 * Builds WorkManager's Configuration with DataSyncWorker as the worker factory, so WorkManager
 * asks it to construct each worker. The singleton scope keeps a single configuration.
 */
package com.lanvitix.connect.di

import androidx.work.Configuration
import com.lanvitix.connect.DataSyncWorker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object WorkModule {

    @Provides
    @Singleton
    fun provideWorkConfiguration(
        ioSchedulerWorkerFactory: DataSyncWorker
    ): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(ioSchedulerWorkerFactory)
            .build()
    }
}
