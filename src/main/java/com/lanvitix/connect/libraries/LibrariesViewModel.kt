/*
 * Loads the libraries when the LiveData is first observed and emits them once; later observers get
 * that same list without a reload.
 */
package com.lanvitix.connect.libraries

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import javax.inject.Inject
import library.model.Library

class LibrariesViewModel @Inject constructor(private val repository: LibrariesHelper) : ViewModel() {

    val libraries: LiveData<List<Library>> = liveData { emit(repository.getLibraries()) }
}
