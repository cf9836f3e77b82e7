package com.lanvitix.connect.calverel.control.util

import com.lanvitix.connect.calverel.interaction.filedownload.DownloadFileType
import com.lanvitix.connect.extensions.exhaustive
import app.api.FileInfo
import app.api.FileWithThumbnail
import app.api.Storage
import timber.log.Timber

/**
 * Object for calculating calverel storage use
 */
object StorageCalculator {

    /**
     * Calculate the calverel storage usage in bytes
     * @param files A list of files currently on the calverel, or null.
     * @return The bytes used by photos, by videos and by both together
     */
    fun calculateUsage(files: List<FileInfo>?): Storage {

        // A null list yields all-zero totals rather than failing.
        if (files == null) return Storage(0L, 0L, 0L)

        var videosizeInBytes = 0L
        var photosizeInBytes = 0L
        for (file in files) {
            // skip files that are not marked as remote files
            if(file is FileWithThumbnail && !file.isRemoteFile) continue else {
                val type = DownloadFileType.fromFileName(file.name)
                exhaustive(when (type) {
                    // Files of unrecognised type are logged and left out of both totals.
                    null -> Timber.d("File found that was not a photo or a video when calculating storage: ${file.name}")
                    // Sizes are widened to Long before summing, so totals can exceed the Int
                    // range.
                    DownloadFileType.VIDEO -> videosizeInBytes += file.size.toLong()
                    DownloadFileType.PHOTO -> photosizeInBytes += file.size.toLong()
                })
            }
        }
        Timber.d("Storage used: videos: $videosizeInBytes, photos: $photosizeInBytes")

        // Argument order is photos, videos, then their sum.
        return Storage(photosizeInBytes,videosizeInBytes,photosizeInBytes + videosizeInBytes)
    }
}
