/*
 * Maps a File XML element whose six children, name, path, size, time code, time and attribute, are
 * all kept as plain strings.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Open so subclasses can extend it, and every constructor parameter is required with no default.
 */
@Root(name = "File")
open class FileInfo(
    @field:Element(name = "NAME")
    @param:Element(name = "NAME")
    var name: String,
    @field:Element(name = "FPATH")
    @param:Element(name = "FPATH")
    var filePath: String,
    @field:Element(name = "SIZE")
    @param:Element(name = "SIZE")
    var size: String,
    @field:Element(name = "TIMECODE")
    @param:Element(name = "TIMECODE")
    var timeCode: String,
    @field:Element(name = "TIME")
    @param:Element(name = "TIME")
    var time: String,
    @field:Element(name = "ATTR")
    @param:Element(name = "ATTR")
    var attr: String
)
