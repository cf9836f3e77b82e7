/*
 * Maps a MovieFileInfoResponse reply with Cmd, Status and String elements, all read as text and
 * empty when built without arguments.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "MovieFileInfoResponse")
data class MovieFileInfoResponse(
    @field:Element(name = "Cmd")
    @param:Element(name = "Cmd")
    var cmd: String = "",
    @field:Element(name = "Status")
    @param:Element(name = "Status")
    var status: String = "",
    @field:Element(name = "String")
    @param:Element(name = "String")
    var string: String = ""
)
