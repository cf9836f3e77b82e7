/*
 * Simple XML mapping for a Function element that holds two parallel, repeated integer lists, Cmd
 * and Status.
 */
package settings

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Both the field and the constructor parameter carry the annotations. Defaults keep both lists
 * empty when elements are absent.
 */
@Root(name = "Function")
data class CurrentStatusResponse(
        @field:ElementList(entry = "Cmd", inline = true)
        @param:ElementList(entry = "Cmd", inline = true)
        var cmd: List<Int> = listOf(),
        @field:ElementList(entry = "Status", inline = true)
        @param:ElementList(entry = "Status", inline = true)
        var status: List<Int> = listOf()
)
