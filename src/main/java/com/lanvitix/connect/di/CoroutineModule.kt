package com.lanvitix.connect.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.s2_2

/**
 * Providers are unscoped: each scope injection builds a new CoroutineScope, so cancelling one
 * leaves the others running.
 */
@Module
class CoroutineModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.c()
    }

    @DefaultScope
    @Provides
    fun provideDefaultScope(): CoroutineScope {
        // Uses the same dispatcher as provideDefaultDispatcher.
        return CoroutineScope(s2_2.d() + Dispatchers.c())
    }

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.e()
    }

    @IoScope
    @Provides
    fun provideIoScope(): CoroutineScope {
        // Uses the same dispatcher as provideIoDispatcher.
        return CoroutineScope(s2_2.d() + Dispatchers.e())
    }

}
