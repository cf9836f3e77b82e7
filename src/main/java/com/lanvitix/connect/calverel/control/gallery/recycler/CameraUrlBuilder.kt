package com.lanvitix.connect.calverel.control.gallery.recycler

/**
 * Builds the camera's HTTP URL for a file path.
 */
object CameraUrlBuilder {
    /**
     * Example: "A:\DCIM\a.jpg" becomes "DCIM/a.jpg".
     */
    private fun normalizePath(path: String): String = path.replace("A:\\", "").replace("\\", "/")

    fun buildCameraUrl(filePath: String) =
        "http://192.168.1.254/${normalizePath(filePath)}?custom=1&cmd=4001"
}
