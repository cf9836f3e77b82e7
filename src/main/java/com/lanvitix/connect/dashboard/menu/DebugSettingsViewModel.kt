/*
 * Exposes the stored MAC debug key as LiveData and saves new values through
 * `PreferenceRepository`. After each save it passes the new value to registered
 * `MacAddressListener`s, so they follow the change.
 */
package com.lanvitix.connect.dashboard.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter
import com.lanvitix.connect.tyreinflator.interaction.MacAddressListener
import javax.inject.Inject
import kotlinx.coroutines.launch

class DebugSettingsViewModel @Inject constructor(
    private val preferencesRepository: PreferenceRepository,
    deviceFilter: DeviceFilter
) : ViewModel() {

    /**
     * Starts with the injected `DeviceFilter` as its only listener, and nothing here adds more.
     */
    private val macListeners = mutableListOf<MacAddressListener>(deviceFilter)

    val macAddress: LiveData<String?> = preferencesRepository.macDebugKeyFlow.asLiveData()

    fun updateMacDebugKey(mac: String) {
        viewModelScope.launch {
            preferencesRepository.setMacDebugKey(mac)

            // Listeners are called in the same coroutine after `setMacDebugKey` returns, so they
            // are notified only after the write call.
            macListeners.forEach { it.onMacChanged(mac) }
        }
    }
}
