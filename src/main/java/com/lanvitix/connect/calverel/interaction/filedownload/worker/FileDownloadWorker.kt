/*
 * Runs as a WorkManager coroutine job that rebuilds a list of FileDownloadRequest objects from
 * parallel input arrays, hands the whole list to the injected FileDownloadQueue in one call, and
 * turns the queue's single DownloadResult into the worker Result. The work runs on the IO
 * dispatcher. Missing or mismatched input fails the job before the queue is ever called.
 */
package com.lanvitix.connect.calverel.interaction.filedownload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lanvitix.connect.calverel.interaction.filedownload.DownloadResult
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FileDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val downloadQueue: FileDownloadQueue,
) : CoroutineWorker(context, params) {

    // The input data holds parallel arrays, one entry per file to download.
    private fun getDownloadRequestsFromInput() : List<FileDownloadRequest> {
        // A missing array under any of the three keys gives an empty list, which doWork then
        // reports as failure.
        val fileName = inputData.getStringArray("fileName") ?: return listOf()
        val fileSize = inputData.getLongArray("fileSize") ?: return listOf()
        val folderName = inputData.getStringArray("folderName") ?: return listOf()

        // Lengths must match so index i points at the same file in every array; for example, three
        // names with two sizes returns nothing rather than building a partial list.
        if (fileSize.size != fileName.size || fileSize.size != folderName.size) {
            Timber.e("File Download Request parameters passed to FileDownloadWorker were not of the same size.")
            return listOf()
        }

        // Requests keep the input order, and each one starts with progress 0.
        return fileName.mapIndexed { i, _ ->
            FileDownloadRequest(
                fileName = fileName[i],
                fileSize = fileSize[i],
                destinationFolder = folderName[i],
                progress = 0f,
            )
        }
    }

    private fun workerResultForDownloadResult(downloadResult: DownloadResult) : Result {
        // The when covers both enum values and has no retry branch, so each batch ends in either
        // success or failure.
        return when (downloadResult) {
            DownloadResult.SUCCESS -> Result.success()
            DownloadResult.FAILURE -> Result.failure()
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val downloadRequests = getDownloadRequestsFromInput()

            if (downloadRequests.isEmpty()) {
                Timber.e("No download requests passed to the FileDownloadWorker.")
                return@withContext Result.failure()
            }

            // The job's outcome rests on this one result for the entire batch.
            val downloadResult = downloadQueue.enqueueDownloads(downloadRequests)

            return@withContext workerResultForDownloadResult(downloadResult)
        }
    }
}
