/*
 * Maps one Item element holding a Cmd, a Name and a nested MenuList, and the Cmd text must parse
 * as an integer.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Item")
data class Item(
    @field:Element(name = "Cmd")
    @param:Element(name = "Cmd")
    var cmd: Int,
    @field:Element(name = "Name")
    @param:Element(name = "Name")
    var name: String,
    @field:Element(name = "MenuList")
    @param:Element(name = "MenuList")
    var menuList: MenuList
)
