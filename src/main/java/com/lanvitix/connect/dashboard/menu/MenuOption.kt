/*
 * Lists the menu entries, each tied to the string resource used as its label. MenuItem routes each
 * entry to a click callback.
 */
package com.lanvitix.connect.dashboard.menu

import androidx.annotation.StringRes
import com.lanvitix.connect.R

/**
 * MenuOptionItem2 passes textRes to getString with the capitalised brand name as a format
 * argument, so a label may contain one placeholder.
 */
enum class MenuOption(@StringRes val textRes: Int) {
    TERMS_AND_CONDITIONS(R.string.menu_terms_and_conditions),
    HELP(R.string.menu_help),
    WEBSITE(R.string.menu_website),
    LIBRARIES(R.string.menu_libraries),
    APPLICATION_SUPPORT(R.string.menu_application_support),
    CONNECT_DASH_CAM(R.string.connect_dash_cam),
    CONNECT_TYRE_INFLATOR(R.string.connect_tyre_inflator),
    MANAGE_VEHICLES(R.string.manage_vehicles),
    DEBUG_SETTINGS(R.string.debug_settings)
}
