/*
 * Maps an XML Option element with an integer Index child and a string Id child.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Option")
data class Option(
    @param:Element(name = "Index") @field:Element(name = "Index") var index: Int,
    @param:Element(name = "Id") @field:Element(name = "Id") var id: String,
)
