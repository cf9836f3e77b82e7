/*
 * Maps an ALLFile XML element that wraps exactly one File entry.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ALLFile")
data class AllFile(
    @field:Element(name = "File")
    @param:Element(name = "File")
    var file: FileInfo
)
