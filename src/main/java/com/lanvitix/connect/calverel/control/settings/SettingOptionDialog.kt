/*
 * Binds one settings row that shows a setting's icon, name and current option, and opens a
 * single-choice dialog when the row is tapped. The item itself acts as the dialog's click
 * listener. A choice updates currentOption, notifies the optional listener and rewrites the row's
 * value label.
 */
package com.lanvitix.connect.calverel.control.settings

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import app.api.Option
import app.binding2.ImageTextPairBinding
import com.lanvitix.connect.calverel.R
import app.dialog.DialogPresenter

/**
 * A [SettingItem] that shows its related value as a string, and allows a dialog to be
 * brought up to change it
 */
class SettingOptionDialog(
    setting: CalveRelSetting,
    options: List<Option>,
    currentOption: Option?,
    private val settingListener: SettingItem.SettingChangeListener? = null
) : SettingItem<ImageTextPairBinding>(setting, options, currentOption), DialogInterface.OnClickListener {

    /**
     * Set on each bind and kept afterwards so the dialog callback can update the label.
     */
    private var binding: ImageTextPairBinding? = null
    private val getBinding: ImageTextPairBinding
        get() = binding!!

    override fun initializeViewBinding(view: View) = ImageTextPairBinding.bind(view)

    private fun onViewClicked(context: Context, view: View) {
        showOptionsDialog(context)
    }

    private fun showOptionsDialog(context: Context) {
        // Option ids serve as the visible labels, in list order.
        val optionArray = options.map { it.id }.toTypedArray()
        val title = context.getString(setting.displayName)
        // This is -1 when currentOption is null or not in the list.
        val checkedPosition = options.indexOf(currentOption)
        DialogPresenter.showSingleChoiceDialog(
            context,
            title,
            optionArray,
            checkedPosition,
            this
        )
    }

    override fun bind(viewBinding: ImageTextPairBinding, position: Int) {
        binding = viewBinding
        val context = getBinding.root.context

        getBinding.secondImage.setImageDrawable(ContextCompat.getDrawable(context, setting.listIcon))
        getBinding.secondLabel.text = context.getString(setting.displayName)
        getBinding.firstLabel.text = currentOption?.id

        getBinding.root.setOnClickListener {
            onViewClicked(context, it)
        }
    }

    override fun getLayout() = R.layout.image_text_pair

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is matched against Option.index here and used as a list position below, so each
        // option's index must equal its position. If no option matches, first throws.
        val selectedOption = options.first { it.index == which }
        currentOption = selectedOption
        settingListener?.onSettingChanged(setting, selectedOption)
        getBinding.firstLabel.text = options[which].id
        dialog?.dismiss()
    }
}
