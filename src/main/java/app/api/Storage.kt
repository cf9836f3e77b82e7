/*
 * Holds photo and video counts plus total storage used, as Longs, with no XML mapping.
 */
package app.api

data class Storage(
    val photos: Long,
    val videos: Long,
    val totalStorageUsed: Long,
)
