package com.lanvitix.connect.calverel.di

import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.interaction.repository.AssetProvider
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepositoryImpl
import com.lanvitix.connect.calverel.interaction.repository.APIService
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
import kotlinx.coroutines.Dispatchers
import permissions.PermissionHelper
import network.WifiStateHandler
import app.calverel.media.MediaStoreHelper

/**
 * Dependency injection module provides the [CalveRelRepository] implementation.
 */
@Module
object CalveRelModule {

    const val MOCK_CAMERA_PROPERTY = "calverel.mock"

    /**
     * Provider for dash cam API.
     */
    @Provides
    fun provideCalveRelApi(): APIService {
        // The system property calverel.mock=true chooses the app's mock camera instead.
        if (java.lang.Boolean.getBoolean(MOCK_CAMERA_PROPERTY)) {
            return MockCalveRelModule.provideCalveRelApi(Dispatchers.IO)
        }
        // No @Singleton here, so each injection site that asks for the API gets the result of a
        // fresh createService() call; the repository singleton receives one of them.
        return APIService.createService()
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
        // Argument order must follow the CalveRelRepositoryImpl constructor, since the parameters
        // are passed positionally.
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
     * Singleton so every consumer shares one FAQRepositoryImpl built over the injected
     * AssetProvider.
     */
    @Provides
    @Singleton
    fun provideFaqRepository(assetProvider: AssetProvider): FAQRepository {
        // Only the AssetProvider is passed in, so FAQ content comes from that provider and not
        // from the dash cam API.
        return FAQRepositoryImpl(assetProvider)
    }
}
