/*
 * Maps a MenuList element whose Option children appear inline beneath it, collected into options.
 */
package app.api

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "MenuList")
data class MenuList(
    @field:ElementList(entry = "Option", inline = true)
    @param:ElementList(entry = "Option", inline = true)
    var options: List<Option>
)
