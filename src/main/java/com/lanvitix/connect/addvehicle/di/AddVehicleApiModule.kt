/*
 * Dagger module that gives out one shared instance of each AutoData service; @Singleton makes the
 * component keep each create() result instead of building a new one for every injection.
 */
package com.lanvitix.connect.addvehicle.di

import com.lanvitix.connect.addvehicle.api.AutoDataAPIService
import com.lanvitix.connect.addvehicle.api.AutoDataOAuthService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AddVehicleApiModule {

    @Provides
    @Singleton
    fun provideAddVehicleApi(): AutoDataAPIService {
        return AutoDataAPIService.create()
    }

    @Provides
    @Singleton
    fun provideVehicleSearchApi(): AutoDataOAuthService{
        return AutoDataOAuthService.create()
    }
}
