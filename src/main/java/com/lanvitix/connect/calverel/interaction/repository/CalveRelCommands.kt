/*
 * Holds query string pieces for the camera's command requests. QUERY_CUSTOM_AMP ends in "&" so
 * that a command fragment can follow directly: "?custom=1&" + CMD_3016 gives "?custom=1&cmd=3016".
 * QUERY_CUSTOM stands alone.
 */
package com.lanvitix.connect.calverel.interaction.repository

object CalveRelCommands {

    const val QUERY_CUSTOM_AMP = "?custom=1&"
    const val QUERY_CUSTOM = "?custom=1"

    const val CMD_3016 = "cmd=3016"
    const val CMD_2019 = "cmd=2019"

    const val CMD_3001 = "cmd=3001"
    const val CMD_3003 = "cmd=3003"
    const val CMD_3015 = "cmd=3015"
    const val CMD_4001 = "cmd=4001"
    const val CMD_9118 = "cmd=9118"
    const val CMD_4005 = "cmd=4005"
    const val CMD_3006 = "cmd=3006"
    const val CMD_3005 = "cmd=3005"
    const val CMD_3014 = "cmd=3014"
    /**
     * This fragment and CMD_3010_PAR_1 already carry a second parameter after the command.
     */
    const val CMD_3031_ALL_STR = "cmd=3031&str=all"
    const val CMD_3012 = "cmd=3012"
    const val CMD_3010_PAR_1 = "cmd=3010&par=1"
    const val CMD_3018 = "cmd=3018"
    const val CMD_3029 = "cmd=3029"
    const val CMD_3017 = "cmd=3017"
    const val CMD_4003 = "cmd=4003"
    const val CMD_9125 = "cmd=9125"
    const val CMD_3019 = "cmd=3019"
    const val CMD_3026 = "cmd=3026"
    const val CMD_3013 = "cmd=3013"
}
