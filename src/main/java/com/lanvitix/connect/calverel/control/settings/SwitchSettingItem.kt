/*
 * Shows a two-state setting as a switch row, with the first option meaning off and the second
 * meaning on. bind clears the listener before setting the checked state, so re-binding a recycled
 * row does not report a change. It then attaches a listener that forwards the chosen option to the
 * settings listener.
 */
package com.lanvitix.connect.calverel.control.settings

import android.view.View
import androidx.core.content.ContextCompat
import app.api.Option
import com.lanvitix.connect.calverel.R
import app.binding2.SwitchRowBinding
import timber.log.Timber

/**
 * View class for a single two state setting item, displayed with a [SwitchRowBinding].
 */
internal class SwitchSettingItem(
    setting: CalveRelSetting,
    options: List<Option>,
    currentOption: Option?,
    private val settingListener: SettingItem.SettingChangeListener? = null
) : SettingItem<SwitchRowBinding>(setting, options, currentOption) {

    override fun getLayout() = R.layout.switch_row

    override fun bind(binding: SwitchRowBinding, position: Int) {
        val context = binding.root.context
        with(binding) {
            iconImage.setImageDrawable(ContextCompat.getDrawable(context, setting.listIcon))
            labelText.text = context.getString(setting.displayName)

            // The switch starts checked only when the current option's id equals options[1].id; a
            // null current option or fewer than two options leave it unchecked.
            val isInitiallyChecked = options.size >= 2 &&
                (currentOption?.id == options[1].id)
            switchControl.setOnCheckedChangeListener(null)
            switchControl.isChecked = isInitiallyChecked

            switchControl.setOnCheckedChangeListener { _, isChecked ->
                if (options.size >= 2) {
                    // If fewer than two options exist, nothing is sent, but the switch stays in
                    // its new position.
                    val selectedOption = if (isChecked) options[1] else options[0]
                    settingListener?.onSettingChanged(setting, selectedOption)
                } else {
                    Timber.w("Setting not set. Fewer than two options passed for this setting: $setting")
                    Timber.w("\tOptions: $options")
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): SwitchRowBinding = SwitchRowBinding.bind(view)
}
