package com.lanvitix.connect.calverel.control.gallery

/**
 * Data class that described what control button must be available or not.
 */
data class GalleryControlState(
  val isLockAvailable: Boolean,
  val isUnlockAvailable: Boolean,
  val isDownloadAvailable: Boolean
)
