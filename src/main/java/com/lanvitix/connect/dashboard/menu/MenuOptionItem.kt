/*
 * Menu row that shows a `MenuOption`'s text resource in a single text view. It relies on the
 * `MenuItem` base class for click handling.
 */
package com.lanvitix.connect.dashboard.menu

import android.view.View
import app.databinding.TextBinding
import com.lanvitix.connect.R

class MenuOptionItem(
    private val menuOption: MenuOption,
    menuItemClickListener: MenuClickListener
) : MenuItem<TextBinding>(
    menuOption,
    menuItemClickListener
) {
    override fun bind(viewBinding: TextBinding, position: Int) {
        viewBinding.root.text = viewBinding.root.context.getString(menuOption.textRes)
        // Click wiring is delegated to the base class, which holds the option and listener passed
        // to its constructor.
        bindClickListener(viewBinding)
    }

    override fun initializeViewBinding(view: View): TextBinding {
        return TextBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.text
    }
}
