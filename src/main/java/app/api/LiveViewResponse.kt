/*
 * Maps a LiveViewResponse reply carrying two link strings, one for movie and one for photo live
 * view, each empty by default.
 */
package app.api

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "LiveViewResponse")
data class LiveViewResponse(
    @field:Element(name = "MovieLiveViewLink")
    @param:Element(name = "MovieLiveViewLink")
    var link: String = "",
    @field:Element(name = "PhotoLiveViewLink")
    @param:Element(name = "PhotoLiveViewLink")
    var photoLink: String = ""
)
