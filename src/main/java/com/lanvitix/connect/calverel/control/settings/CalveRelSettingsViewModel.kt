/*
 * Builds the dash cam settings list in a coroutine started when the view model is created. It
 * fetches the menu options and current values from the repository, pairs them for each
 * CalveRelSetting, and posts the finished items through settingItems. Every item gets this view
 * model as its change listener, so user edits return through onSettingChanged and are sent back to
 * the repository. The version text and connection state come straight from the repository.
 */
package com.lanvitix.connect.calverel.control.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.Option
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model for the dash cam settings list.
 */
class CalveRelSettingsViewModel @Inject constructor(
    private val repository: CalveRelRepository
) : ViewModel(), SettingItem.SettingChangeListener {

    /**
     * This stays empty until loadSettings finishes, and if either repository call returns null, no
     * list is ever posted.
     */
    private val _settingItems = MutableLiveData<List<SettingItem<*>>>()
    val settingItems: LiveData<List<SettingItem<*>>>
        get() = _settingItems

    /**
     * The block runs when the LiveData first gets an active observer, and it emits the serial
     * number as the version text.
     */
    val version: LiveData<String> = liveData {
        val serialNumber = repository.getSerialNumber()
        emit(serialNumber)
    }

    val connectionState: LiveData<ConnectionState>
        get() = repository.state

    init {
        // Loading starts in init, so the fetch begins as soon as the view model is created.
        loadSettings()
    }

    private fun buildSettingItem(
        setting: CalveRelSetting,
        settingOptions: List<Option>,
        currentOption: Option?
    ): SettingItem<*> = if (setting.isToggleable) {
        // Toggleable settings become switch rows and all others become option dialogs; both
        // receive the full option list and may receive a null current option.
        SwitchSettingItem(setting, settingOptions, currentOption, this)
    } else SettingOptionDialog(setting, settingOptions, currentOption, this)

    private fun loadSettings() {
        viewModelScope.launch {
            // Get all available options of all settings from CalveRel
            val menuOptions = repository.getCameraInfo()
            if (menuOptions == null) {
                Timber.e("Unable to get dash cam menu options")
                return@launch
            }

            // Get current state of all settings from CalveRel
            val currentValues = repository.getDeviceInfo()
            if (currentValues == null) {
                Timber.e("Unable to get current state for dash cam menu option")
                return@launch
            }

            // Construct objects for each available setting
            val settingItemList = mutableListOf<SettingItem<*>>()
            // The list keeps the enum's declaration order, and settings the camera does not report
            // are left out.
            CalveRelSetting.values().forEach { setting ->

                // Find available dropdown options for current setting
                val settingOptions = menuOptions.getOptionsForCommand(setting.cmd)
                if (settingOptions == null) {
                    Timber.w("Setting ${setting.name} does not exist on dash cam")
                    // This skips only the current setting, and the loop goes on with the next one.
                    return@forEach
                }

                // Finds [Option.indexNumber] = currValue and assigns that object
                // to be the current value for the setting
                val currValue = currentValues.getValueForCommand(setting.cmd)
                // The match is made on Option.index, so if the reported value is 1 and the options
                // have indices 0 and 1, the second option is chosen. If nothing matches, the item
                // is still built with a null current option.
                val currentOption = settingOptions.firstOrNull { it.index == currValue }
                if (currentOption == null) {
                    Timber.w("Could not retrieve current status of $setting.")
                }

                val settingItem = buildSettingItem(setting, settingOptions, currentOption)
                settingItemList.add(settingItem)
            }

            // Publish the list of settings
            _settingItems.postValue(settingItemList)
        }
    }

    override fun onSettingChanged(setting: CalveRelSetting, selectedOption: Option) {
        viewModelScope.launch {
            repository.applySetting(setting, selectedOption)
            // This log line runs only after applySetting has returned.
            Timber.i("Setting ${setting.name} updated: $selectedOption")
        }
    }
}
