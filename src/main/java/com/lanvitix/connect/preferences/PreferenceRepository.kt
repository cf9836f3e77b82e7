/*
 * Keeps the onboarding flags, the dash cam name and the debug MAC address in a Preferences
 * DataStore. Each value is a cold Flow mapped from the store's data, and each has a suspend setter
 * that edits one key. The mapping has no distinct filter, so a collector can receive the same
 * value again when an unrelated key is written.
 */
package com.lanvitix.connect.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every flow and setter goes through getSettingsDataStore(), so reads observe writes made by the
 * setters here.
 */
class PreferenceRepository @Inject constructor(
    private val context: Context
) {

    /**
     * Key names are the stored identifiers; renaming one makes previously saved values unreachable
     * and the flag reads as false again.
     */
    private val onboardingCompletedKey = booleanPreferencesKey("is_onboarding_completed")
    private val calveRelOnboardingCompletedKey = booleanPreferencesKey("is_calverel_onboarding_completed")
    private val tyreInflatorOnboardingCompletedKey = booleanPreferencesKey("is_tyreinflator_onboarding_completed")
   /**
    * A name that was never set reads as null from calveRelName, not as a default.
    */
   private val calveRelNameKey= stringPreferencesKey("calverel_name")
    private val macDebugKey= stringPreferencesKey("inflator_mac_debug")

    // --- Flows ---


    val calveRelName: Flow<String?> = getSettingsDataStore(context).data.map { preferences ->
        preferences[calveRelNameKey]
    }

    /**
     * MacDeviceFilter collects this flow; a null or blank value lets every inflator through there.
     */
    val macDebugKeyFlow: Flow<String?> = getSettingsDataStore(context).data.map { preferences ->
        preferences[macDebugKey]
    }

    /**
     * An absent key maps to false, so a fresh install reports onboarding as not completed.
     */
    val onboardingCompletedFlow: Flow<Boolean> = getSettingsDataStore(context).data.map { preferences ->
        preferences[onboardingCompletedKey] ?: false
    }

    /**
     * Like onboardingCompletedFlow, this reads false until a setter stores true for its key.
     */
    val calveRelOnboardingCompletedFlow: Flow<Boolean> = getSettingsDataStore(context).data.map { preferences ->
        preferences[calveRelOnboardingCompletedKey] ?: false
    }

    val tyreInflatorOnboardingCompletedFlow: Flow<Boolean> = getSettingsDataStore(context).data.map { preferences ->
        preferences[tyreInflatorOnboardingCompletedKey] ?: false
    }

    // --- Setters ---
    suspend fun setCalveRelName(name: String) {
        // edit writes atomically and suspends until the change is persisted, so a collector of
        // calveRelName then sees the new value.
        getSettingsDataStore(context).edit { preferences ->
            preferences[calveRelNameKey] = name
        }
    }

    /**
     * The setters only store values. None removes a key, so a stored false stays false rather than
     * absent.
     */
    suspend fun setCalveRelOnboardingCompleted(value: Boolean) {
        getSettingsDataStore(context).edit { preferences ->
            preferences[calveRelOnboardingCompletedKey] = value
        }
    }

    /**
     * Storing an empty or blank string turns the MAC filter off, since MacDeviceFilter treats
     * blank as unset.
     */
    suspend fun setMacDebugKey(value: String) {
        getSettingsDataStore(context).edit { preferences ->
            preferences[macDebugKey] = value
        }
    }

    suspend fun setOnboardingCompleted(value: Boolean) {
        getSettingsDataStore(context).edit { preferences ->
            preferences[onboardingCompletedKey] = value
        }
    }

    suspend fun setTyreInflatorOnboardingCompleted(value: Boolean) {
        getSettingsDataStore(context).edit { preferences ->
            preferences[tyreInflatorOnboardingCompletedKey] = value
        }
    }
}
