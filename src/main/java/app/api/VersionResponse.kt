/*
 * Reads a version reply whose Cmd, Status and String children map to strings that default to
 * empty.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The root name is Function, not the class name, so it must match the element the parser receives.
 */
@Root(name = "Function")
data class VersionResponse(
    @param:Element(name = "Cmd") @field:Element(name = "Cmd") var cmd: String = "",
    @param:Element(name = "Status") @field:Element(name = "Status") var status: String = "",
    @param:Element(name = "String") @field:Element(name = "String") var string: String = ""
)
