/*
 * Binds kotlinx dispatchers and two coroutine scopes under the qualifier annotations, so injectees
 * can ask for Default, IO or Main work.
 */
package com.lanvitix.connect.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @DefaultScope
    @Provides
    fun provideDefaultScope(): CoroutineScope {
        // Unscoped, so each injection gets a fresh scope. SupervisorJob keeps one child's failure
        // from cancelling its siblings, and nothing here ever cancels the scope.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @IoScope
    @Provides
    fun provideIoScope(): CoroutineScope {
        // Same shape as the default scope, but its coroutines run on the IO pool.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

}
