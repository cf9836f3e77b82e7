package com.lanvitix.connect.dashboard.menu

import android.view.View
import app.ui.binding.TextViewBinding
import brand.Brand
import com.lanvitix.connect.R
import java.util.Locale

class MenuOptionItem2(
    private val menuOption: MenuOption,
    clickListener: MenuClickListener
) :
    MenuItem<TextViewBinding>(menuOption, clickListener) {


    override fun getLayout() = R.layout.menu_item

    override fun initializeViewBinding(view: View) = TextViewBinding.bind(view)

    override fun bind(viewBinding: TextViewBinding, position: Int) {
        // The brand name is formatted like "Lanvitix" by lowercasing then capitalising with the root
        // locale, so device locale does not change casing.
        viewBinding.root.text =
            viewBinding.root.context.getString(
                menuOption.textRes,
                Brand.current()
                    .toString()
                    .lowercase()
                    .capitalize(Locale.ROOT)
            )

        // Rebinding on each bind replaces the listener of a recycled view with this item's option.
        bindClickListener(viewBinding)
    }
}
