/*
 * Maps an XML Response element carrying Cmd and Status text, both defaulting to empty strings.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Annotating both the parameter and the field lets Simple XML read through the constructor and
 * write from the field.
 */
@Root(name = "Response")
data class Response(
    @param:Element(name = "Cmd") @field:Element(name = "Cmd") var cmd: String = "",
    @param:Element(name = "Status") @field:Element(name = "Status") var status: String = "",
)
