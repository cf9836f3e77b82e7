/*
 * Flattens a menu options response into setting items that can be searched by command id.
 */
package settings

import app.api.MenuOptionsResponse

class SettingList(response: MenuOptionsResponse) {
    private val settingItems = response.items.map {SettingItem(it.cmd, it.name, it.menuList.options)}

    /**
     * The first match wins; returns null when no item has that cmd.
     */
    fun getOptionsForCommand(cmd:Int) = settingItems.find { it.cmd == cmd }?.options
}
