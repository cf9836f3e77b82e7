/*
 * Maps a LIST root whose ALLFile children sit inline directly under it, and the Kotlin default is
 * an empty list.
 */
package app.api

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "LIST")
data class FileListResponse(
    @field:ElementList(entry = "ALLFile", inline = true)
    @param:ElementList(entry = "ALLFile", inline = true)
    var list: List<AllFile> = emptyList(),
)
