/*
 * Maps a LIST root of inline Item children plus a required CHK text element, and it uses the same
 * LIST root name as FileListResponse.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "LIST")
data class MenuOptionsResponse(
    @field:ElementList(entry = "Item", inline = true)
    @param:ElementList(entry = "Item", inline = true)
    var items: List<Item>,
    @field:Element(name = "CHK")
    @param:Element(name = "CHK")
    var chk: String
)
