/*
 * Turns a status response into a lookup from command id to status value.
 */
package settings

import java.util.HashMap

class CommandValueMap(response: CurrentStatusResponse) {
    private val valuesByCommand = HashMap<Int, Int>()

    init {
        // Pairs the two lists by index, so status needs at least as many entries as cmd. A
        // repeated cmd keeps its last status.
        response.cmd.forEachIndexed { i, cmd ->
            valuesByCommand[cmd] = response.status[i]
        }
    }

    /**
     * Returns null for a command id the response did not contain.
     */
    fun getValueForCommand(cmd: Int) = valuesByCommand[cmd]
}
