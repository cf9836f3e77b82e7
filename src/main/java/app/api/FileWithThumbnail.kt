/*
 * Extends FileInfo with a nullable thumbnail Uri and a mutable remote flag that defaults to false.
 */
package app.api

import android.net.Uri

class FileWithThumbnail(
    name: String,
    filePath: String,
    size: String,
    timeCode: String,
    time: String,
    attr: String,
    val thumbnailUri: Uri?,
    var isRemoteFile: Boolean = false
) : FileInfo(name, filePath, size, timeCode, time, attr)
