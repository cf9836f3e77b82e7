/*
 * Maps a DiskFreeSpaceResponse XML reply into its Cmd, Status and Value text elements, all kept as
 * strings that default to empty.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "DiskFreeSpaceResponse")
data class DiskFreeSpaceResponse(
    @field:Element(name = "Cmd")
    @param:Element(name = "Cmd")
    var cmd: String = "",
    @field:Element(name = "Status")
    @param:Element(name = "Status")
    var status: String = "",
    @field:Element(name = "Value")
    @param:Element(name = "Value")
    var value: String = ""
)
