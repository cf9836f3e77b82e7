package com.lanvitix.connect.dashboard.menu

import android.view.View
import app.binding.MenuItemBinding
import brand.Brand
import com.lanvitix.connect.R
import java.util.Locale

class MenuOptionItem2(
    private val menuOption: MenuOption,
    clickListener: MenuClickListener
) :
    MenuItem<MenuItemBinding>(menuOption, clickListener) {


    override fun getLayoutId() = R.layout.menu_item

    override fun createBinding(view: View) = MenuItemBinding.bind(view)

    override fun bindView(viewBinding: MenuItemBinding, position: Int) {
        // The brand name is formatted like "Lanvitix" by lowercasing then capitalising with the root
        // locale, so device locale does not change casing.
        viewBinding.menuItemTitle.text =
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
