package com.lanvitix.connect

/**
 * Puts a system property back to the value the run gave it (the build points the camera and the
 * vehicle-data API at this machine), after a test pointed it at a stand-in of its own.
 */
fun restoreProperty(key: String, previous: String?) {
    if (previous == null) System.clearProperty(key) else System.setProperty(key, previous)
}
