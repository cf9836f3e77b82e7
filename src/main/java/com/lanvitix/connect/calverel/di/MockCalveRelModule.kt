/*
 * Gives Dagger a mock-backed APIService plus the same repository and FAQ bindings as the real
 * module. CalveRelModule.provideCalveRelApi also calls provideCalveRelApi here directly, passing
 * Dispatchers.IO, when the calverel.mock system property is true. The API object from
 * MockApiFactory then reaches CalveRelRepositoryImpl like the real one, so everything downstream
 * works unchanged.
 */
package com.lanvitix.connect.calverel.di

import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.interaction.repository.AssetProvider
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepositoryImpl
import com.lanvitix.connect.calverel.interaction.repository.APIService
import com.lanvitix.connect.calverel.interaction.repository.MockApiFactory
import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository
import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepositoryImpl
import com.lanvitix.connect.di.DefaultDispatcher
import com.lanvitix.connect.di.DefaultScope
import com.lanvitix.connect.preferences.PreferenceRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import permissions.PermissionHelper
import network.WifiStateHandler
import app.calverel.media.MediaStoreHelper

/**
 * Dependency injection module provides the [CalveRelRepository] implementation backed by a mock API.
 */
@Module
object MockCalveRelModule {

    /**
     * Unscoped, so each time Dagger resolves this binding the factory runs again and returns a
     * separate API object.
     */
    @Provides
    fun provideCalveRelApi(
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
    ): APIService {
        // The provider must return a plain value, so the calling thread waits here until
        // createApiService, run on the given dispatcher, hands back its result.
        return runBlocking(dispatcher) {
            // Whatever this factory returns or throws becomes the result of the provider.
            MockApiFactory.createApiService()
        }
    }

    /**
     * Provides the application [CalveRelRepository] instance.
     * @return the [CalveRelRepository] singleton instance
     */
    @Provides
    @Singleton
    fun provideCalveRelRepository(
        apiService: APIService,
        mediaStoreHelper: MediaStoreHelper,
        dateTimeHelper: FileTimestamps,
        preferencesRepository: PreferenceRepository,
        permissionHelper: PermissionHelper,
        wifiStateHandler: WifiStateHandler,
        @DefaultDispatcher coroutineDispatcher: CoroutineDispatcher,
        @DefaultScope coroutineScope: CoroutineScope,
    ): CalveRelRepository {
        // The arguments are passed by position, so their order must match the
        // CalveRelRepositoryImpl constructor, as in CalveRelModule.
        return CalveRelRepositoryImpl(
            apiService,
            mediaStoreHelper,
            dateTimeHelper,
            preferencesRepository,
            permissionHelper,
            wifiStateHandler,
            coroutineDispatcher,
            coroutineScope,
        )
    }

    /**
     * Same as the real module's FAQ binding: one instance, reading from the injected
     * AssetProvider.
     */
    @Provides
    @Singleton
    fun provideFaqRepository(assetProvider: AssetProvider): FAQRepository {
        return FAQRepositoryImpl(assetProvider)
    }
}
