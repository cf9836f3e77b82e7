/*
 * One menu setting: its command id, display name and selectable options.
 */
package settings

import app.api.Option

data class SettingItem(val cmd:Int, val name:String, val options:List<Option>)
