/*
 * Callbacks a menu row fires when tapped; MenuItem maps every MenuOption to exactly one of them.
 */
package com.lanvitix.connect.dashboard.menu

interface MenuClickListener {
    fun onTermsClick()
    fun onLibrariesClick()
    fun onWebsiteClick()
    fun onHelpClick()
    fun onApplicationSupportClick()
    fun onDebugSettingsClick()
    fun onTyreInflatorClick()
    fun onCalveRelClick()
    fun onManageVehiclesClick()
}
