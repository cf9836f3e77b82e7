/*
 * Supplies the menu screen with its Groupie rows and the link and version values it shows.
 * buildMenuItems always starts with an expandable "connect devices" section, whose children depend
 * on which ProductCategory values Brand.current() supports. A manage-vehicles row follows only
 * when tyre inflators are supported, then five fixed options come in a set order. The URL
 * properties delegate to MenuUrls on each read, and appVersion queries the injected provider every
 * time it is read.
 */
package com.lanvitix.connect.dashboard.menu

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import brand.Brand
import com.lanvitix.connect.R
import com.lanvitix.connect.common.ProductCategory
import com.xwray.groupie.viewbinding.BindableItem
import javax.inject.Inject

class MenuViewModel @Inject constructor(private val appVersionRepository: AppVersionProvider) :
    ViewModel() {

    val termsOfUseUrl
        get() = MenuUrls.getTermsOfUseUrl()

    /**
     * Returns an empty list when the brand supports neither category, and the section is then
     * built with no children.
     */
    private fun menuItems(menuItemClickListener: MenuClickListener): List<MenuItem<*>> =
        mutableListOf<MenuItem<*>>().apply {
            if (Brand.current()
                    .supports(ProductCategory.CALVEREL)
            )
                add(MenuOptionItem(MenuOption.CONNECT_DASH_CAM, menuItemClickListener))
            if (Brand.current()
                    .supports(ProductCategory.TYRE_INFLATOR)
            )
                add(MenuOptionItem(MenuOption.CONNECT_TYRE_INFLATOR, menuItemClickListener))
        }

    val appVersion
        get() = appVersionRepository.getAppVersion()

    val calveRelSupportUrl get() = MenuUrls.getCalveRelSupportUrl()

    val websiteUrl get() = MenuUrls.getWebsiteUrl()

    /**
     * Each call builds new item instances wired to the listener passed in, so items from an
     * earlier call keep their old listener.
     */
    fun buildMenuItems(menuItemClickListener: MenuClickListener): List<BindableItem<out ViewBinding>> =
        mutableListOf<BindableItem<out ViewBinding>>(
            ExpandableMenuSection(
                R.string.menu_connect_devices,
                menuItems(menuItemClickListener)
            )
        ).apply {
            // Uses the same TYRE_INFLATOR check as the tyre inflator entry, so manage vehicles
            // appears exactly when that entry does.
            if (Brand.current()
                    .supports(ProductCategory.TYRE_INFLATOR)
            )
                add(MenuOptionItem2(MenuOption.MANAGE_VEHICLES, menuItemClickListener))
            // Fixed order: terms, help, website, libraries, application support; DEBUG_SETTINGS is
            // not added here.
            addAll(
                listOf(
                    MenuOptionItem2(MenuOption.TERMS_AND_CONDITIONS, menuItemClickListener),
                    MenuOptionItem2(MenuOption.HELP, menuItemClickListener),
                    MenuOptionItem2(MenuOption.WEBSITE, menuItemClickListener),
                    MenuOptionItem2(MenuOption.LIBRARIES, menuItemClickListener),
                    MenuOptionItem2(MenuOption.APPLICATION_SUPPORT, menuItemClickListener),
                )
            )
        }

}
