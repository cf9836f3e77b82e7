package com.lanvitix.connect.calverel.control.gallery.recycler

import android.net.Uri
import android.view.View
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.gallery.GalleryItemListener
import com.lanvitix.connect.calverel.control.util.FileSizeFormatter
import com.lanvitix.connect.calverel.interaction.filedownload.DownloadFileType
import com.lanvitix.connect.extensions.loadUriInto
import com.lanvitix.connect.extensions.loadUrlInto
import com.lanvitix.connect.extensions.setVisibleOrHidden
import app.binding2.GalleryStatusBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/** List row for the camera gallery grid view.
 *
 * @param name File name shown in the row; also used to detect the file type.
 * @param size File size as a number string, formatted for display.
 * @param dateTime Timestamp text shown in the row.
 * @param duration Optional duration value.
 * @param filePath Path on the camera, used to build the thumbnail URL when no downloaded thumbnail exists.
 * @param isLocked Whether the file is locked.
 * @param downloadedThumbnail Local thumbnail of a downloaded file; null if not downloaded.
 * @param formatter Used to show file size in user readable format.
 * @param itemSelectionHandler Selection callbacks; null to disable selection.
 * @param scope Coroutine scope for UI updates.
 * @param dispatcher Dispatcher for UI updates.
 * @param onDownloaded Called with the file name once a download completes.
 */
class GalleryListItem(
    val name: String,
    val size: String,
    val dateTime: String,
    val duration: String?,
    val filePath: String,
    isLocked: Boolean,
    val downloadedThumbnail: Uri? = null,
    private val formatter: FileSizeFormatter,
    private val itemSelectionHandler: GalleryItemListener? = null,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val onDownloaded: (String) -> Unit,
) : BindableItem<GalleryStatusBinding>() {

    var isLocked = false
        private set

    var isDownloaded = false
        private set

    private var binding: GalleryStatusBinding? = null

    private var selected = false

    private var progress: Float? = null

    override fun getLayout() = R.layout.gallery_status

    init {
        this.isLocked = isLocked
        // Downloaded state starts from whether a local thumbnail exists. After that it changes
        // only through updateDownloaded or a finished download.
        this.isDownloaded = downloadedThumbnail != null
    }

    override fun isRecyclable(): Boolean = progress == null

    /**
     * Stores the new download progress; zero means the download is waiting to start.
     */
    fun updateProgress(value: Float) {
        // Progress is stored before the zero check so that a later rebind can restore the waiting
        // spinner from progress == 0.
        progress = value
        if (value == 0f) {
            resetDownloadUi()
            return
        }

        // Any nonzero value updates the progress views. A value of exactly 100 also finishes the
        // download there.
        animateProgress(value)
    }

    override fun initializeViewBinding(view: View): GalleryStatusBinding = GalleryStatusBinding.bind(view)

    /**
     * Binds item data to views.
     */
    override fun bind(viewBinding: GalleryStatusBinding, position: Int) {
        binding = viewBinding
        if (downloadedThumbnail == null) {
            // Without a local thumbnail, the image is fetched from the camera over HTTP using its
            // on-camera path.
            viewBinding.thumbnailImage.loadUrlInto(CameraUrlBuilder.buildCameraUrl(filePath))
        } else {
            viewBinding.thumbnailImage.loadUriInto(downloadedThumbnail)
        }

        viewBinding.titleText.text = dateTime

        val contentType = DownloadFileType.fromFileName(name)
        viewBinding.countText.text = when (contentType) {
            DownloadFileType.PHOTO -> viewBinding.root.context.getString(R.string.photo_type)
            DownloadFileType.VIDEO -> viewBinding.root.context.getString(R.string.video_type)
            else -> ""
        }

        // size must be a plain integer string. toLong throws NumberFormatException for input such
        // as "" or "1.5".
        viewBinding.footerText.text = formatter.formatSize(size.toLong())

        viewBinding.statusText.text = name
        viewBinding.galleryLockIndicator.setVisibleOrHidden { isLocked }
        viewBinding.galleryDownloadIndicator.setVisibleOrHidden { isDownloaded }
        bindClickListener(viewBinding)
        updateSelectionIndicators(viewBinding)
        // This runs after the selection indicators, so the overlay stays visible for a downloading
        // row even when it is not selected.
        bindDownloadProgress(viewBinding)
    }

    /**
     * Clears the selection without notifying the selection handler.
     */
    fun deselect() {
        selected = false
        binding?.let {
            it.gallerySelectedIndicator.setVisibleOrHidden(true) { selected }
            // The overlay remains visible while a download is running, even after deselection.
            it.selectedOverlay.setVisibleOrHidden { selected || isDownloading() }
        }
    }

    fun onFailedDownload() {
        scope.launch(dispatcher) {
            // Clearing progress makes isDownloading false, and rebinding then shows no spinner or
            // progress.
            progress = null
            binding?.apply {
                downloadProgress.visibility = View.GONE
                selectedOverlay.visibility = View.INVISIBLE
                downloadWaitingSpinner.visibility = View.GONE
            }
        }
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<GalleryStatusBinding>) {
        viewHolder.setIsRecyclable(progress == null)
        super.onViewAttachedToWindow(viewHolder)
    }

    override fun unbind(viewHolder: GroupieViewHolder<GalleryStatusBinding>) {
        if (binding === viewHolder.binding) binding = null
        super.unbind(viewHolder)
    }

    fun updateDownloaded(value: Boolean) {
        isDownloaded = value
    }

    fun updateLocked(value: Boolean) {
        isLocked = value
        binding?.galleryLockIndicator?.setVisibleOrHidden { value }
    }

    fun setLockedSilently(value: Boolean) {
        isLocked = value
    }

    /**
     * Covers the range [0, 100). Zero (waiting) counts as downloading; -1 (failed) and 100 (done)
     * do not.
     */
    private fun isDownloading() = progress.let { it != null && it < 100f && it >= 0f }

    private fun isFailedProgress() = progress == -1f

    /**
     * Updates internal selection state and notifies fragment callback. Also refreshes indicators.
     */
    private fun toggleSelection(viewBinding: GalleryStatusBinding) {
        // The handler is notified before the indicators refresh. A second click reverses the
        // first.
        if (selected) {
            selected = false
            itemSelectionHandler?.onItemLongClick(this)
        } else {
            selected = true
            itemSelectionHandler?.onItemClick(this)
        }
        updateSelectionIndicators(viewBinding)
    }

    /**
     * Marks the item as downloaded unless it failed, then hides the progress views after a short delay
     * and notifies the callback.
     */
    private fun onDownloadComplete(viewBinding: GalleryStatusBinding?) {
        // A progress of -1 marks a failed download. The delayed cleanup and the onDownloaded
        // callback still run, but the downloaded indicator stays hidden.
        if (!isFailedProgress()) isDownloaded = true
        viewBinding?.let {
            scope.launch(dispatcher) {
                // Keeps the finished progress bar on screen briefly before hiding it.
                delay(500L)
                it.downloadProgress.visibility = View.INVISIBLE
                if (!isFailedProgress()) it.galleryDownloadIndicator.visibility = View.VISIBLE
                it.selectedOverlay.visibility = View.INVISIBLE
                onDownloaded.invoke(name)
            }
        }
    }

    /**
     * Attaches click only when selection mode is supported.
     */
    private fun bindClickListener(viewBinding: GalleryStatusBinding) {
        // Without a handler, rows get no click listener and cannot be selected.
        itemSelectionHandler ?: return
        viewBinding.root.setOnClickListener { toggleSelection(viewBinding) }
    }

    /**
     * Shows the waiting spinner while the download has not started yet.
     */
    private fun resetDownloadUi() {
        val viewBinding = binding ?: return
        viewBinding.selectedOverlay.setVisibleOrHidden { isDownloading() }
        viewBinding.downloadWaitingSpinner.visibility = View.VISIBLE
    }

    private fun updateSelectionIndicators(viewBinding: GalleryStatusBinding) {
        viewBinding.gallerySelectedIndicator.setVisibleOrHidden(true) { selected }
        viewBinding.selectedOverlay.setVisibleOrHidden { selected }
    }

    /**
     * Updates the progress views on the dispatcher and finishes the download at 100 percent.
     */
    private fun animateProgress(value: Float) {
        val viewBinding = binding ?: return
        scope.launch(dispatcher) {
            viewBinding.downloadWaitingSpinner.setVisibleOrHidden { value == 0f }
            // Only whole multiples of 5 are animated. For example, 37.5 truncates to 37 and is
            // skipped, while 40.2 truncates to 40 and animates. 100 always passes.
            if (value.toInt() % 5 == 0) viewBinding.downloadProgress.setProgressWithAnimation(value)
            viewBinding.selectedOverlay.setVisibleOrHidden { isDownloading() }
            // Passes the item's current binding rather than the captured one. If the item is
            // unbound by then, isDownloaded is still set but no views are hidden.
            if (value == 100f) onDownloadComplete(binding)
        }
    }

    private fun bindDownloadProgress(viewBinding: GalleryStatusBinding) {
        viewBinding.downloadWaitingSpinner.setVisibleOrHidden { progress == 0f }
        progress?.let {
            // On rebind, any stored value outside [0, 100), including 100 and -1, goes through
            // completion handling.
            if (it in 0f..<100f) {
                viewBinding.downloadProgress.setProgressWithAnimation(it)
            } else {
                onDownloadComplete(viewBinding)
            }
        }

        viewBinding.selectedOverlay.setVisibleOrHidden { isDownloading() || selected }
    }
}

// The views of the row's binding (GalleryStatusBinding) under the names this item gives them.
private val GalleryStatusBinding.thumbnailImage get() = imageView
private val GalleryStatusBinding.galleryLockIndicator get() = indicatorOne
private val GalleryStatusBinding.galleryDownloadIndicator get() = indicatorTwo
private val GalleryStatusBinding.gallerySelectedIndicator get() = indicatorThree
private val GalleryStatusBinding.selectedOverlay get() = cardView
private val GalleryStatusBinding.downloadProgress get() = circularProgress
private val GalleryStatusBinding.downloadWaitingSpinner get() = progressBar
