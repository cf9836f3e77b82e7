/*
 * Maps the two download file types, video and photo, onto MediaStore collections, columns and
 * content values, so downloaded media can be added under DCIM and a folder's saved media can be
 * listed. Each private helper picks a URI, column or index with a `when` on DownloadFileType. With
 * scoped storage the location goes in RELATIVE_PATH and new rows start pending; otherwise the
 * absolute DATA path is used. buildValues gives the row to insert before a file is written, and
 * buildPendingReset gives the update that clears the pending flag once writing is done.
 * getFolderFiles runs one query per type and turns each cursor into FileWithThumbnail entries.
 */
package app.calverel.media

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.interaction.filedownload.DownloadFileType
import java.io.File
import javax.inject.Inject
import util.FeatureFlags
import timber.log.Timber
import app.api.FileWithThumbnail

/**
 * Provides tools, config and utility functions for interacting with the MediaStore
 */
class MediaStoreHelper @Inject constructor(private val context: Context,
                                           private val dateTimeHelper: FileTimestamps) {

    /**
     * Picks the external collection to query; this is the same mapping that getExternalContentUri
     * exposes publicly.
     */
    private fun getMediaUri(fileType: DownloadFileType): Uri {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            DownloadFileType.PHOTO -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is absent, but
     * DISPLAY_NAME is always in the projection from getProjection.
     */
    private fun getDisplayNameIndex(fileType: DownloadFileType, cursor: Cursor): Int {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            }
            DownloadFileType.PHOTO -> {
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            }
        }
    }

    private fun getSizeIndex(fileType: DownloadFileType, cursor: Cursor): Int {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            }
            DownloadFileType.PHOTO -> {
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)
            }
        }
    }

    /**
     * Queries the media store and pulls the files in a given folder
     */
    @SuppressLint("Recycle")
    private fun queryFolderFiles(folderName: String, fileType: DownloadFileType):
            List<FileWithThumbnail> {

        // The folder name is wrapped in % wildcards, so the LIKE matches any path that contains
        // it. For example, "Trips" also matches "DCIM/OldTrips/". A null cursor gives an empty
        // list.
        val cursor = context.applicationContext.contentResolver.query(
            getMediaUri(fileType),
            getProjection(fileType),
            getSelection(fileType),
            arrayOf("%$folderName%"),
            null
        ) ?: return emptyList()


        // readFiles closes the cursor after it walks the rows, which is why the Recycle lint
        // warning is suppressed here.
        return readFiles(cursor, folderName, fileType)
    }

    private fun buildImageValues(fileName: String, folderName: String, fileSize: Long): ContentValues {
        return contentValuesOf().apply {
            // Under scoped storage the location is relative, such as "DCIM/Trips". IS_PENDING = 1
            // keeps the item hidden from other apps until buildPendingReset sets it back to 0.
            if (FeatureFlags.isScopedStorage()) {
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}${File.separator}$folderName")
                put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                run {
                    // Without scoped storage the DATA path points into the public DCIM directory
                    // and holds the folder and the file name.
                    put(MediaStore.Images.ImageColumns.DATA,
                        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}" +
                                "${File.separator}" +
                                folderName + File.separator + fileName)
                }
            }
            // Size, name and MIME type are set in both storage modes. Every photo is recorded as
            // image/jpeg, whatever its extension.
            put(MediaStore.Images.ImageColumns.SIZE, fileSize)
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        }
    }

    /**
     * The first column switches between DATA and RELATIVE_PATH on the same flag that getSelection
     * checks, so the projection matches the column being filtered.
     */
    private fun getProjection(fileType: DownloadFileType): Array<String> {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                arrayOf(
                    @Suppress("DEPRECATION")
                    (if (!FeatureFlags.isScopedStorage())
                        MediaStore.Video.Media.DATA
                    else
                        MediaStore.Video.VideoColumns.RELATIVE_PATH),
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.SIZE
                )
            }
            DownloadFileType.PHOTO -> {
                arrayOf(
                    @Suppress("DEPRECATION")
                    if (!FeatureFlags.isScopedStorage())
                        MediaStore.Images.ImageColumns.DATA
                    else
                        MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    MediaStore.Images.ImageColumns.SIZE
                )
            }
        }
    }

    /**
     * Produces "<column> like?" with a single placeholder, which queryFolderFiles fills with its
     * %folder% pattern.
     */
    private fun getSelection(fileType: DownloadFileType): String {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                @Suppress("DEPRECATION")
                (if (!FeatureFlags.isScopedStorage())
                    MediaStore.Video.Media.DATA
                else
                    MediaStore.Video.VideoColumns.RELATIVE_PATH) + " like?"
            }
            DownloadFileType.PHOTO -> {
                @Suppress("DEPRECATION")
                (if (!FeatureFlags.isScopedStorage())
                    MediaStore.Images.ImageColumns.DATA
                else
                    MediaStore.Images.ImageColumns.RELATIVE_PATH) + " like?"
            }
        }
    }

    /**
     * The row's _ID is the id that getThumbnailUri appends to the collection URI.
     */
    private fun getThumbnailIndex(fileType: DownloadFileType, cursor: Cursor): Int {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            }
            DownloadFileType.PHOTO -> {
                cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            }
        }
    }

    private fun getThumbnailUri(fileType: DownloadFileType, cursor: Cursor): Uri {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(getThumbnailIndex(fileType, cursor))
                )
            }
            DownloadFileType.PHOTO -> {
                ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(getThumbnailIndex(fileType, cursor))
                )
            }
        }
    }

    /**
     * Mirrors buildImageValues for videos. The path columns follow the same flag, and the MIME
     * type is fixed at video/mp4.
     */
    private fun buildVideoValues(fileName: String, folderName: String, fileSize: Long): ContentValues {
        return contentValuesOf().apply {
            if (FeatureFlags.isScopedStorage()) {
                put(MediaStore.Video.VideoColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}${File.separator}$folderName")
                put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                run {
                    put(MediaStore.Video.Media.DATA,
                        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}" +
                                "${File.separator}" +
                                folderName + File.separator + fileName)
                }

            }
            put(MediaStore.Video.Media.SIZE, fileSize)
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
    }

    /**
     * Walks every row of the cursor and builds one entry per row, using the column indexes that
     * belong to the given file type.
     */
    private fun readFiles(cursor: Cursor, folderName: String, fileType: DownloadFileType):
            List<FileWithThumbnail> {

        val fileList = mutableListOf<FileWithThumbnail>()

        while (cursor.moveToNext()) {

            // A NullPointerException while reading a row is logged and only that row is dropped,
            // so the rest of the listing still comes back.
            try {
                val fileName = cursor.getString(getDisplayNameIndex(fileType, cursor))
                // Skips a row whose display name equals the folder path string itself, for example
                // "DCIM/Trips/".
                if (fileName != Environment.DIRECTORY_DCIM + File.separator + folderName + File.separator) {

                    // The path field is always "DCIM/<folder>/" rather than the row's stored path.
                    // The size is converted to a string, the timestamp is parsed from the file
                    // name, and the fourth and sixth fields are fixed at "" and "0".
                    fileList.add(
                        FileWithThumbnail(
                            fileName,
                            Environment.DIRECTORY_DCIM + File.separator + folderName + File.separator,
                            cursor.getLong(getSizeIndex(fileType, cursor)).toString(),
                            "",
                            dateTimeHelper.parseFileName(fileName),
                            "0",
                            getThumbnailUri(fileType, cursor)
                        )
                    )
                }
            } catch (e: NullPointerException) {
                Timber.e("NullPointerException caught in readFiles: $e")
            }

        }
        // The cursor is closed here, after the loop ends normally.
        cursor.close()
        return fileList
    }


    /**
     * Builds a content values object based off the type of file that is in question.
     * Throws an Illegal State Exception if file type is not categorized.
     */
    fun buildValues(fileName: String, folderName: String, fileSize: Long): ContentValues {
        // The file type is chosen from the name alone. Anything other than VIDEO or PHOTO is
        // logged and then thrown as IllegalStateException, so callers get no values for unknown
        // types.
        when (DownloadFileType.fromFileName(fileName)) {
            DownloadFileType.VIDEO -> {
                return buildVideoValues(fileName, folderName, fileSize)
            }
            DownloadFileType.PHOTO -> {
                return buildImageValues(fileName, folderName, fileSize)
            }
            else -> {
                Timber.e("Invalid file type attempting to be saved: $fileName.")
                throw IllegalStateException("Invalid file type attempting to be saved: $fileName.")

            }
        }
    }


    /**
     * Sets pending flag back to 0 to signify writing is done in scoped storage environment
     */
    fun buildPendingReset(fileName: String): ContentValues {
        // Without scoped storage, or for a name that is neither video nor photo, this returns
        // empty ContentValues.
        return contentValuesOf().apply {
            if (FeatureFlags.isScopedStorage()) {
                when (DownloadFileType.fromFileName(fileName)) {
                    DownloadFileType.VIDEO -> {
                        put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
                    }
                    DownloadFileType.PHOTO -> {
                        put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * gets the files in a specified folder from the media store
     * by querying videos first and photos second
     */
    fun getFolderFiles(folderName: String): List<FileWithThumbnail> {
        // Videos are queried and listed first, then photos. The lists are joined without removing
        // duplicates.
        val videoFiles = queryFolderFiles(folderName, DownloadFileType.VIDEO)
        val imageFiles = queryFolderFiles(folderName, DownloadFileType.PHOTO)
        return videoFiles + imageFiles
    }

    /**
     * Public counterpart of getMediaUri, giving callers the collection to insert into for a file
     * type.
     */
    fun getExternalContentUri(fileType: DownloadFileType): Uri {
        return when (fileType) {
            DownloadFileType.VIDEO -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            DownloadFileType.PHOTO -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        }
    }
}
