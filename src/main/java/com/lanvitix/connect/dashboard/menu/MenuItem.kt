/*
 * Base class for Groupie menu rows. A tap on the row's root view becomes the one MenuClickListener
 * callback that matches the row's MenuOption. Subclasses supply the layout and binding, and call
 * bindClickListener from bind, so each rebind replaces the root's listener.
 */
package com.lanvitix.connect.dashboard.menu

import android.view.View
import androidx.viewbinding.ViewBinding
import com.lanvitix.connect.extensions.exhaustive
import com.xwray.groupie.viewbinding.BindableItem

abstract class MenuItem<T : ViewBinding>(
    private val menuOption: MenuOption,
    private val clickListener: MenuClickListener
) : BindableItem<T>() {

    /**
     * The view parameter is unused but lets the method reference fit View.OnClickListener. As an
     * expression body, the when must cover every MenuOption, so a new option won't compile until
     * it is routed here.
     */
    private fun onItemClicked(view: View) = when (menuOption) {
        MenuOption.TERMS_AND_CONDITIONS -> clickListener.onTermsClick()
        MenuOption.HELP -> clickListener.onHelpClick()
        MenuOption.WEBSITE -> clickListener.onWebsiteClick()
        MenuOption.LIBRARIES -> clickListener.onLibrariesClick()
        MenuOption.APPLICATION_SUPPORT -> clickListener.onApplicationSupportClick()
        MenuOption.CONNECT_DASH_CAM -> clickListener.onCalveRelClick()
        MenuOption.CONNECT_TYRE_INFLATOR -> clickListener.onTyreInflatorClick()
        MenuOption.MANAGE_VEHICLES -> clickListener.onManageVehiclesClick()
        MenuOption.DEBUG_SETTINGS -> clickListener.onDebugSettingsClick()
    }.exhaustive

    fun bindClickListener(binding: T) {
        // Registers on the binding's root, so the whole row is the tap target.
        binding.root.setOnClickListener(::onItemClicked)
    }
}
