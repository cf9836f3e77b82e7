/*
 * Keeps, in a Preferences DataStore file, the text of each vehicle and tyre position's last
 * refresh time. All three methods build their key through preferenceKey, so a value written by
 * setLastRefreshedDate is the one getLastRefreshedDate reads and remove deletes.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lanvitix.connect.model.Tyre
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Declared once at top level so all callers share one DataStore for this file name; DataStore
 * fails if two instances open the same file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tyre_autodata_refresh")

class ZensaTraDataStoreMediator @Inject constructor(
    private val context: Context,
)  {
    // Key is the id, an underscore, then the position's string form, so vehicle 7 gives a key
    // starting "7_".
    private fun preferenceKey(vehicleId : Int, tyrePosition : Tyre.Position) : Preferences.Key<String> = stringPreferencesKey("${vehicleId}_${tyrePosition}")

    suspend fun getLastRefreshedDate(vehicleId: Int, tyrePosition: Tyre.Position): String? {
        val prefKey = preferenceKey(vehicleId, tyrePosition)

        val ds = context.dataStore
        val flow = ds.data
            .map { preferences ->
                preferences[prefKey]
            }
        return flow.first()
    }

    suspend fun remove(vehicleId: Int, tyrePosition: Tyre.Position) {
        val prefKey = preferenceKey(vehicleId, tyrePosition)
        val ds = context.dataStore
        ds.edit { preferences ->
            preferences.remove(prefKey)
        }
    }

    suspend fun setLastRefreshedDate(vehicleId: Int, tyrePosition: Tyre.Position, date: String) {
        val prefKey = preferenceKey(vehicleId, tyrePosition)

        val ds = context.dataStore
        ds.edit { preferences ->
            preferences[prefKey] = date
        }
    }
}
