/*
 * Runs the whole load on the injected dispatcher. The asset is read fully as text and parsed as a
 * JSON array. Each object becomes a Library from its name, licence and classPath strings, and the
 * list is passed to LibraryFilter, whose result is returned.
 */
package com.lanvitix.connect.libraries

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import library.filter.LibraryFilter
import library.model.Library
import org.json.JSONArray

/**
 * The libraries the app uses, with their licences: read from the asset [LIBRARIES_FILE] and kept
 * to those whose class the app ships.
 */
class LibrariesHelper @Inject constructor(private val context: Context, private val dispatcher: CoroutineDispatcher) {

    suspend fun getLibraries(): List<Library> = withContext(dispatcher) {
        val json = context.assets.open(LIBRARIES_FILE).bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        val libraries = (0 until array.length()).map { index ->
            array.getJSONObject(index).let {
                // getString throws JSONException for a missing field, so one incomplete entry
                // fails the whole load.
                Library(it.getString("name"), it.getString("licence"), it.getString("classPath"))
            }
        }
        LibraryFilter.filterAvailable(context, libraries)
    }

    companion object {
        const val LIBRARIES_FILE = "libraries.json"
    }
}
