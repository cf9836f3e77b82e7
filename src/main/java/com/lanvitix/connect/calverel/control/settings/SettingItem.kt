package com.lanvitix.connect.calverel.control.settings

import androidx.viewbinding.ViewBinding
import app.api.Option
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Base class for a single setting item in the settings list.
 *
 * View is created through a [ViewBinding].
 */
abstract class SettingItem<T : ViewBinding>(
    val setting: CalveRelSetting,
    val options: List<Option>,
    var currentOption: Option?
) : BindableItem<T>() {

    /**
     * Interface for classes that need to be notified of the user changing a [SettingItem].
     */
    fun interface SettingChangeListener {
        /**
         * Called with the option the user picked, which is one of this item's own options, for
         * example index 0 or 1 of a switch.
         */
        fun onSettingChanged(setting: CalveRelSetting, selectedOption: Option)
    }
}
