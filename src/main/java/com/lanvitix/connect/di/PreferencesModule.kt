/*
 * Creates a PreferenceRepository from the bound Context. It is unscoped, so each injection
 * constructs a new repository.
 */
package com.lanvitix.connect.di

import android.content.Context
import com.lanvitix.connect.preferences.PreferenceRepository
import dagger.Module
import dagger.Provides

@Module
object PreferencesModule {

    @Provides
    fun providePreferencesRepository(context: Context): PreferenceRepository {
        return PreferenceRepository(context)
    }

}
