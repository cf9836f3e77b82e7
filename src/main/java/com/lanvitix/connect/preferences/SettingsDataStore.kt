/*
 * Exposes one Preferences DataStore stored in a file named settings, reached through a Context
 * extension so all callers share the same instance.
 */
package com.lanvitix.connect.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val dataStoreDelegate = preferencesDataStore(name = "settings")

private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

fun getSettingsDataStore(context: Context): DataStore<Preferences> = context.dataStore
