/*
 * Holds preformatted storage sizes, the used percentage and whether the controls are enabled.
 */
package com.lanvitix.connect.calverel.control.overview

data class StorageState(
    val photosSize: String,
    val videosSize: String,
    val totalStorageUsed: String,
    val totalStorageCapacity: String,
    val totalPercentageUsed: Float,
    val isEnabled: Boolean
)
