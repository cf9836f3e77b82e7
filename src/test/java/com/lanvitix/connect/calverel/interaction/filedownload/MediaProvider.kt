/*
 * Lets code that inserts, updates, queries and opens media through a ContentResolver run in tests,
 * with rows held in a list and each row's bytes in a temporary folder. insert gives each row an id
 * equal to its 1-based position. update and openFile turn a uri's id back into that position:
 * update indexes rows at id minus one, and openFile opens the folder's file named by the id. query
 * keeps the rows whose MIME type matches the one chosen from the uri path and whose relative path
 * loosely matches the first selection argument.
 */
package com.lanvitix.connect.calverel.interaction.filedownload

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * Stand-in for the MediaStore's provider, which Robolectric lacks: rows in memory, files in a
 * folder. Register it with Robolectric.setupContentProvider under MediaStore.AUTHORITY.
 */
class MediaProvider : ContentProvider() {
    val rows = mutableListOf<ContentValues>()
    private val folder = createTempDir()

    fun file(id: Int) = File(folder, "$id")

    override fun onCreate() = true
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The id is the list size plus one before adding, so the first row gets 1 and the returned
        // uri ends in that same id. delete always returns 0 and removes nothing, so ids stay equal
        // to positions.
        rows += ContentValues(values).apply { put(MediaStore.MediaColumns._ID, rows.size + 1) }
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        rows[ContentUris.parseId(uri).toInt() - 1].putAll(values)
        return 1
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(ContentUris.parseId(uri).toInt()), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?,
                       sortOrder: String?) = MatrixCursor(projection).apply {
        val type = if ("video" in uri.path!!) "video/mp4" else "image/jpeg"
        rows.filter { it.getAsString(MediaStore.MediaColumns.MIME_TYPE) == type &&
            it.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) like args!![0] }
            .forEach { row -> addRow(projection!!.map { row.get(it) }) }
    }

    /**
     * Strips % from both ends and tests for containment, so "%DCIM/Cam%" matches any relative path
     * that contains "DCIM/Cam".
     */
    private infix fun String.like(pattern: String) = contains(pattern.trim('%'))
}
