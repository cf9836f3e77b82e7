/*
 * Backs a gallery screen for files listed by CalveRelRepository: it loads them into
 * GalleryListItem objects, keeps the set of items the user has selected, and runs lock, unlock,
 * delete and download actions over that set. Items report back through GalleryItemListener:
 * onItemClick adds an item to the selection and onItemLongClick removes it, and both recompute the
 * control state and the selection flag. Bulk actions run in viewModelScope and end with
 * refreshSelection, which empties the selection. The instance registers with FileDownloadManager
 * when created and unregisters in onCleared, so download failures can mark the matching item.
 */
package com.lanvitix.connect.calverel.control.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.gallery.recycler.GalleryListItem
import com.lanvitix.connect.calverel.control.util.FileSizeFormatter
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadListener
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadManager
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadRequest
import com.lanvitix.connect.calverel.interaction.repository.CaptureMode
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import com.lanvitix.connect.di.MainDispatcher
import com.lanvitix.connect.di.IoScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import brand.Brand
import o5.StringProvider
import timber.log.Timber
import app.api.FileAttributes
import app.api.FileWithThumbnail
import javax.inject.Inject

class CalveRelGalleryViewModel @Inject constructor(
    private val repository: CalveRelRepository,
    private val formatter: FileSizeFormatter,
    private val fileDownloader: FileDownloadManager,
    @IoScope private val mainCoroutineScope: CoroutineScope,
    @MainDispatcher private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val stringProvider: StringProvider
) : ViewModel(), GalleryItemListener, FileDownloadListener {

    /**
     * True while at least one item is selected. It is set back to false when the selection
     * empties, and also when loading, locking or unlocking starts.
     */
    private val emptyState = MutableLiveData(false)

    /**
     * Holds three flags recomputed on every click: whether any selected item is unlocked, whether
     * any is locked, and whether any is not yet downloaded.
     */
    private val uiState = MutableLiveData<GalleryControlState>()

    /**
     * Holds only the selected items, unique by name. The full loaded list lives in
     * galleryItemsLive.
     */
    private val galleryItems = ArrayList<GalleryListItem>()

    /**
     * Stays null until loadGalleryList has finished at least once.
     */
    private val galleryItemsLive = MutableLiveData<List<GalleryListItem>?>(null)

    init {
        // Pairs with removeListener in onCleared, so download callbacks reach this instance only
        // while it is alive.
        fileDownloader.addListener(this)
    }

    fun startDownloads() {
        // The folder is the repository's current status message, or when that is null, the brand
        // name and the dash_cam string joined by a space.
        val dir = repository.observeStatusMessage().value ?: "${Brand.current()} ${stringProvider.getString(R.string.dash_cam)}"
        Timber.i("Downloading files into folder: $dir")

        // Only selected items not yet downloaded are queued. For example, three selected items
        // with one already downloaded give two requests.
        val requests = galleryItems
            .filter { !it.isDownloaded() }
            .map { file -> FileDownloadRequest(file.name, file.size.toLong(), dir, 0f) }

        Timber.d("Queuing ${requests.size} downloads from the gallery.")
        fileDownloader.enqueueDownloadWork(requests)
        // Runs after the requests are built from the selection, because it empties that selection.
        refreshSelection()
    }

    fun getUiState(): LiveData<GalleryControlState> = uiState

    val galleryList: LiveData<List<GalleryListItem>?> get() = galleryItemsLive

    /**
     * Gets all the downloads of the file downloader.
     */
    val downloads: LiveData<MutableList<FileDownloadRequest>> get() = fileDownloader.downloads

    /**
     * Check whether the user has already selected at least one downloaded item.
     */
    fun hasDownloaded(): Boolean =
        galleryItems.any { it.isDownloaded() }

    /**
     * Check whether the user has already selected at least one locked item.
     */
    fun hasLocked(): Boolean =
        galleryItems.any { it.isLocked() }

    /**
     * Provides whether at least one item is currently selected.
     */
    fun getEmptyState(): LiveData<Boolean> = emptyState

    /**
     * Replaces the whole list on each call but leaves the current selection in galleryItems
     * untouched. A thumbnail is passed only for models that are FileWithThumbnail, otherwise null.
     */
    fun loadGalleryList() {
        viewModelScope.launch {
            emptyState.value = false
            val items = repository.getFileList()

            galleryItemsLive.value = items.map { model ->
                return@map GalleryListItem(
                    model.name,
                    model.size,
                    model.time,
                    null,
                    model.filePath,
                    FileAttributes(model.attr).isFlag1(),
                    (model as? FileWithThumbnail)?.thumbnailUri,
                    formatter,
                    this@CalveRelGalleryViewModel,
                    mainCoroutineScope,
                    mainCoroutineDispatcher
                ) {
                    // When an item reports a finished download, its name is used to drop the
                    // matching request from the downloader's list.
                    onDownloaded(it)
                }
            }.toMutableList()
        }
    }

    fun setMode(calveRelMode: CaptureMode) {
        viewModelScope.launch {
            // The result is only logged, and a failure changes no state here.
            val successful = repository.setCaptureMode(calveRelMode)
            Timber.d("Setting the dash cam mode to $calveRelMode. Successful = $successful")
        }
    }

    /**
     * Iterates a copy because the selection can change while each suspended repository call is in
     * progress. Only unlocked items are locked, and an item whose call fails keeps its state.
     */
    fun lockSelectedItems() {
        viewModelScope.launch {
            emptyState.value = false
            galleryItems.toList().forEach { item ->
                if (!item.isLocked()) {
                    Timber.i("Lock item ${item.filePath}")
                    when (repository.lockFile(item.filePath)) {
                        true -> item.updateLocked(true)
                        false -> Timber.e("Failed to lock item with file path ${item.filePath}")
                    }
                }
            }
            refreshSelection()
        }
    }

    fun unlockSelectedItems() {
        viewModelScope.launch {
            emptyState.value = false
            galleryItems.toList().forEach { item ->
                if (item.isLocked()) {
                    Timber.i("Unlock item ${item.filePath}")
                    when (repository.unlockFile(item.filePath)) {
                        true -> item.updateLocked(false)
                        false -> Timber.e("Failed to unlock item with file path ${item.filePath}")
                    }
                }
            }
            refreshSelection()
        }
    }

    /**
     * Locked items are skipped. A deleted item leaves the visible list only if it was not
     * downloaded, so downloaded items stay listed. Matching uses the name.
     */
    fun deleteSelectedItems() {
        viewModelScope.launch {
            galleryItems.toList().forEach { item ->
                if (item.isLocked()) {
                    return@forEach
                }

                val deleted = repository.deleteFile(item.filePath)
                when (deleted) {
                    true -> if (!item.isDownloaded()) {
                        val remaining = galleryItemsLive.value?.toMutableList()
                        remaining?.removeAll { file -> file.name == item.name }
                        galleryItemsLive.value = remaining?.toList()
                    }

                    false -> Timber.e("Failed to delete file with file path ${item.filePath}")
                }
            }
            refreshSelection()
        }
    }

    /**
     * Deselects each item and passes it to onItemLongClick, which removes it. Afterwards the
     * selection is empty, the flag is false and all three state flags are false.
     */
    fun refreshSelection() {
        galleryItems.toList().forEach {
            it.deselect()
            onItemLongClick(it)
        }
    }

    /**
     * A second click on an item whose name is already selected adds nothing. The flag is written
     * only when it changes, which avoids repeated emissions.
     */
    override fun onItemClick(item: GalleryListItem) {
        if (galleryItems.none { it.name == item.name }) {
            galleryItems.add(item)
        }

        if (emptyState.value != true) {
            emptyState.value = true
        }

        uiState.value = GalleryControlState(
            galleryItems.any { !it.isLocked() },
            galleryItems.any { it.isLocked() },
            galleryItems.any { !it.isDownloaded() }
        )
    }

    /**
     * The flag drops to false only when the last selected item is removed.
     */
    override fun onItemLongClick(item: GalleryListItem) {
        galleryItems.removeAll { it.name == item.name }

        if (emptyState.value != false && galleryItems.isEmpty()) {
            emptyState.value = false
        }

        uiState.value = GalleryControlState(
            galleryItems.any { !it.isLocked() },
            galleryItems.any { it.isLocked() },
            galleryItems.any { !it.isDownloaded() }
        )
    }

    override fun isInSelectionMode(): Boolean =
        galleryItems.isNotEmpty()

    /**
     * Searches the full list by name and does nothing if the list is null or no item matches.
     */
    override fun onDownloadFailed(fileName: String) {
        galleryItemsLive.value?.find { it.name == fileName }?.onFailedDownload()
    }

    override fun onCleared() {
        fileDownloader.removeListener(this)
        super.onCleared()
    }

    private fun onDownloaded(fileName: String) {
        // Edits the list held by the downloader's LiveData in place, so observers receive no new
        // emission.
        downloads.value?.removeAll { it.fileName == fileName }
    }

}

/** The item's states, asked for in the call form this view model uses. */
private fun GalleryListItem.isLocked() = isLocked

private fun GalleryListItem.isDownloaded() = isDownloaded
