/*
 * Queues file downloads as WorkManager work, saves each downloaded body and tracks progress in a
 * LiveData list. enqueueDownloadWork replaces the tracked list and hands the file names, sizes and
 * folders to FileDownloadWorker as parallel arrays. downloadFile fetches one file through the
 * repository and writes it either to the media store or through the gallery writer, depending on
 * the feature flag. Progress of 0 to 100, or -1 for a failure, is written onto the matching
 * request and the list is re-posted. onDownloadFailed forwards each failure to the registered
 * listeners.
 */
package com.lanvitix.connect.calverel.interaction.filedownload

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.calverel.media.MediaSaver
import app.calverel.media.MediaStoreHelper
import com.lanvitix.connect.calverel.interaction.filedownload.worker.FileDownloadWorker
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import util.FeatureFlags
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Keeps track of all download work. Can be used to add and remove listeners
 * that respond to downloads.
 */
@Singleton
class FileDownloadManager @Inject constructor(
    private val context: Context,
    private val calveRelRepository: CalveRelRepository,
    private val mediaStoreHelper: MediaStoreHelper,
    private val fileWriter: MediaSaver
) : FileDownloadListener {

    /**
     * Holds the requests of the latest batch. Their progress fields are changed in place, so
     * observers receive the same list object again on each update.
     */
    private val downloadsLiveData = MutableLiveData<MutableList<FileDownloadRequest>>()
    val downloads: LiveData<MutableList<FileDownloadRequest>>
        get() = downloadsLiveData

    /**
     * Keys under which buildInputData stores the three arrays in the work's input Data; whatever
     * reads that input must use the same names.
     */
    companion object {
        const val FILE_NAME_INPUT = "fileName"
        const val FOLDER_NAME_INPUT = "folderName"
        const val FILE_SIZE_INPUT = "fileSize"
    }

    /**
     * Receivers of onDownloadFailed, called in the order they were added.
     */
    private val listeners: MutableList<FileDownloadListener> = mutableListOf()

    /**
     * Sets the progress of the first tracked request with this file name; later requests with the
     * same name are not touched. Example: updateProgress("clip.mp4", 40f) changes only that entry
     * to 40 and re-posts the list.
     */
    private fun updateProgress(fileName: String, progress: Float) {
        downloadsLiveData.value?.find {
            it.fileName == fileName
        }?.let {
            it.progress = progress
        }
        // Reassigning the same list makes LiveData notify observers, since the progress was
        // changed on an element in place and the list reference is unchanged. Posted, because
        // downloads report progress from the worker's thread.
        downloadsLiveData.postValue(downloadsLiveData.value)
    }

    /**
     * Reads the feature flag on every call, so the save path can differ between downloads if the
     * flag changes.
     */
    private fun saveResponse(
        response: ResponseBody,
        downloadRequest: FileDownloadRequest
    ): DownloadResult {
        return if (FeatureFlags.isMediaStoreEnabled()) {
            saveToMediaStore(response, downloadRequest)
        } else {
            saveToGallery(response, downloadRequest)
        }
    }

    /**
     * Hands the body to the gallery writer with a callback that feeds the writer's per-file
     * progress into updateProgress.
     */
    private fun saveToGallery(
        response: ResponseBody,
        downloadRequest: FileDownloadRequest
    ): DownloadResult {
        fileWriter.saveToGallery(response, downloadRequest) { fileName, progress ->
            updateProgress(
                fileName,
                progress
            )
        }.also {
            // A failure from the gallery writer is returned at once and progress is not set to
            // 100; any other result is reported as SUCCESS.
            if (it == DownloadResult.FAILURE) return it
            else updateProgress(downloadRequest.fileName, 100f)
        }
        return DownloadResult.SUCCESS
    }

    /**
     * Saves in four steps: it inserts an entry built from the request's name, folder and size,
     * opens that entry for writing, writes the body into the descriptor while reporting progress,
     * and then updates the entry with buildPendingReset's values. Each step returns FAILURE on its
     * own.
     */
    private fun saveToMediaStore(
        response: ResponseBody,
        downloadRequest: FileDownloadRequest
    ): DownloadResult {
        val contentValues = buildContentValues(downloadRequest)

        // Only names ending in .mov, .mp4 or .jpg (lower or upper case) get a type; any other name
        // fails before anything is inserted into the media store.
        val fileType = DownloadFileType.fromFileName(downloadRequest.fileName)
            ?: return DownloadResult.FAILURE

        // The target collection depends on the file type found above.
        val destinationUri: Uri =
            mediaStoreHelper.getExternalContentUri(fileType)

        // insert returns null when the provider can't create the entry; the download then fails
        // before anything is written.
        val videoUri = context.applicationContext.contentResolver.insert(
            destinationUri,
            contentValues
        ) ?: return DownloadResult.FAILURE.also { Timber.e("URI for saved file is null.") }

        // This is the non-null URI that insert returned, and the descriptor is opened for writing
        // only.
        val fileDescriptor: ParcelFileDescriptor? =
            context.contentResolver.openFileDescriptor(videoUri, "w")
                ?: return DownloadResult.FAILURE
                    .also { Timber.e("Parcel File Descriptor for URI for saved video was null.") }

        // fileDescriptor is non-null here, since a null one already returned above.
        val result = fileWriter.saveToDescriptor(
            fileDescriptor!!,
            response,
            downloadRequest
        ) { fileName, progress ->
            updateProgress(
                fileName,
                progress
            )
        }

        // A failed write skips both the entry update and the final progress of 100.
        if (result == DownloadResult.FAILURE) {
            return DownloadResult.FAILURE
        }

        val resetPendingValue = mediaStoreHelper.buildPendingReset(
            downloadRequest.fileName
        )

        // Clears the pending state only after the write succeeded; on failure the inserted entry
        // is left as it was.
        context.contentResolver.update(videoUri, resetPendingValue, null, null)

        updateProgress(downloadRequest.fileName, 100f)
        return DownloadResult.SUCCESS
    }

    private fun buildContentValues(downloadRequest: FileDownloadRequest): ContentValues {
        return mediaStoreHelper.buildValues(
            downloadRequest.fileName,
            downloadRequest.destinationFolder,
            downloadRequest.fileSize
        )
    }

    /**
     * The three arrays are parallel: index i in each belongs to the same request, so the order of
     * the input list must be kept in all of them.
     */
    private fun buildInputData(downloadRequests: List<FileDownloadRequest>): Data {
        val fileNames = downloadRequests.map { it.fileName }
        // toLongArray unboxes the sizes for putLongArray. An empty request list gives three empty
        // arrays.
        val fileSizes = downloadRequests.map { it.fileSize }
        val folderNames = downloadRequests.map { it.destinationFolder }
        return Data.Builder()
            .putStringArray(FILE_NAME_INPUT, fileNames.toTypedArray())
            .putLongArray(FILE_SIZE_INPUT, fileSizes.toLongArray())
            .putStringArray(FOLDER_NAME_INPUT, folderNames.toTypedArray())
            .build()
    }

    fun addListener(listener: FileDownloadListener) {
        // Duplicates are ignored, so each listener is called once per failure event.
        if (!listeners.contains(listener)) {
            listeners += listener
        }
    }

    /**
     * Downloads the file and saves it to the device storage.
     */
    suspend fun downloadFile(downloadRequest: FileDownloadRequest): DownloadResult {
        // Marks the file as started; with no matching name in the tracked list this only re-posts
        // the list.
        updateProgress(downloadRequest.fileName, 0f)
        // Only the file name goes to the repository; the folder and size are used later, when
        // saving.
        val response = calveRelRepository.downloadFileResponse(downloadRequest.fileName)
        // A null response skips this check and fails below at the body step; only an explicit
        // non-success code is logged with its code and message.
        if (response?.isSuccessful == false) {
            return DownloadResult.FAILURE.also {
                Timber.e("Request to download file $downloadRequest was unsuccessful. Response code: ${response.code()}")
                Timber.e("Response message: ${response.message()}")
            }
        }

        // The let block returns from downloadFile itself, so the elvis branch runs only when the
        // response or its body is null.
        response?.body()?.let { responseBody ->
            return saveResponse(responseBody, downloadRequest)
        } ?: return DownloadResult.FAILURE.also {
            Timber.e("Response body for download file request for file $downloadRequest was null.")
        }
    }

    /**
     * Returns the id of the single work request that covers the whole batch, which callers can use
     * to follow it in WorkManager. This must be called on the main thread, because the list is
     * assigned with setValue.
     */
    fun enqueueDownloadWork(downloadRequests: List<FileDownloadRequest>): UUID {
        // Replaces the whole tracked list, so progress updates only reach files in the latest
        // batch; names from earlier batches are no longer found.
        downloadsLiveData.value = downloadRequests.toMutableList()
        val data = buildInputData(downloadRequests)
        val request = OneTimeWorkRequestBuilder<FileDownloadWorker>()
            .setInputData(data)
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueue(request)
        Timber.d("File ${downloadRequests.size} downloads queued.")
        return request.id
    }

    /**
     * Removes the listener if it is present; removing one that was never added does nothing.
     */
    fun removeListener(listener: FileDownloadListener) {
        listeners -= listener
    }

    /**
     * The tracked entry is marked first, then each listener is told in the order it was added.
     */
    override fun onDownloadFailed(fileName: String) {
        // -1 marks a failed file in the same progress field that holds 0 to 100 for active
        // downloads.
        updateProgress(fileName, -1f)
        listeners.forEach {
            it.onDownloadFailed(fileName)
        }
    }

}
