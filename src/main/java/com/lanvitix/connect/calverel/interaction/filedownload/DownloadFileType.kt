/*
 * Maps a file name to VIDEO or PHOTO by its extension. Video patterns are tested before photo
 * ones, and names that match neither give null.
 */
package com.lanvitix.connect.calverel.interaction.filedownload

enum class DownloadFileType {
    VIDEO, PHOTO;

    companion object {

        fun fromFileName(fileName: String): DownloadFileType? {
            if (isVideoFile(fileName)) {
                return VIDEO
            }
            if (isPhotoFile(fileName)) {
                return PHOTO
            }
            return null
        }

        private fun isPhotoFile(fileName: String): Boolean {
            // Only exact jpg or JPG endings match, so photo.jpeg or photo.Jpg make fromFileName
            // return null.
            val photoRegex = Regex("^.*\\.(jpg|JPG)$")
            return photoRegex.matches(fileName)
        }

        private fun isVideoFile(fileName: String): Boolean {
            val videoRegex = Regex("^.*\\.(mov|MOV|mp4|MP4)$")
            return videoRegex.matches(fileName)
        }

    }
}
