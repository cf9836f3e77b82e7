package com.lanvitix.connect.calverel.control.gallery.recycler

import com.lanvitix.connect.calverel.interaction.repository.APIService

/**
 * Builds the camera's HTTP URL for a file path.
 */
object CameraUrlBuilder {
    /**
     * Example: "A:\DCIM\a.jpg" becomes "DCIM/a.jpg".
     */
    private fun normalizePath(path: String): String = path.replace("A:\\", "").replace("\\", "/")

    fun buildCameraUrl(filePath: String) =
        "${System.getProperty(APIService.BASE_URL_PROPERTY, APIService.CALVEREL_BASE_URL)}${normalizePath(filePath)}?custom=1&cmd=4001"
}
