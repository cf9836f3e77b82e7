/*
 * Downloads queued requests one at a time through FileDownloadManager and retries a failed file
 * before dropping it. When a file is finally dropped, the manager is told through
 * onDownloadFailed. The queue and the retry counter are fields, so they carry over between calls
 * to enqueueDownloads.
 */
package com.lanvitix.connect.calverel.interaction.filedownload

import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * file download queue which managed a list of [FileDownloadRequest] for downloading
 */
class FileDownloadQueue @Inject constructor(
	private val fileDownloader: FileDownloadManager,
) {

	companion object {
		private const val MAX_RETRIES = 3
	}
	/**
	 * Retries spent on the head request; reset to 0 whenever the head is removed.
	 */
	private var retryCount = 0
	private val downloadQueue = ArrayDeque<FileDownloadRequest>()
	/**
	 * The same manager object also receives failure callbacks.
	 */
	private val downloadListener = fileDownloader

	private suspend fun startCurrentDownload(): DownloadResult {
		val fileDownload = downloadQueue.first()
		Timber.d("Starting download for ${fileDownload.fileName}.")
		return fileDownloader.downloadFile(fileDownload)
	}

	private suspend fun processDownloadQueue(): DownloadResult {
		// An empty queue reports SUCCESS without downloading anything.
		if (downloadQueue.isEmpty()) return DownloadResult.SUCCESS
		var currentDownloadStatus = startCurrentDownload()

		while (downloadQueue.isNotEmpty()) {
			when {
				// Failing every time means one first try plus three retries, so four downloads;
				// then retryCount is 3 and the else branch drops the file.
				currentDownloadStatus == DownloadResult.FAILURE && retryCount < MAX_RETRIES -> {
					Timber.d("Retrying download for ${downloadQueue.first().fileName}.")
					retryCount++
				}
				else -> {
					// A successful download is removed silently.
					if (currentDownloadStatus == DownloadResult.FAILURE && retryCount == MAX_RETRIES) {
						val fileName = downloadQueue.first().fileName
						Timber.e("Download failed for $fileName")
						downloadListener.onDownloadFailed(fileName)
					}
					downloadQueue.removeFirst()
					retryCount = 0
					// One-second pause after each removal, including the last.
					delay(1000)
				}
			}
			if (downloadQueue.isNotEmpty()) {
				currentDownloadStatus = startCurrentDownload()
			} else {
				// SUCCESS even when files were dropped; their failures reach only the listener.
				return DownloadResult.SUCCESS
			}
		}
		return currentDownloadStatus
	}

	suspend fun enqueueDownloads(downloads: List<FileDownloadRequest>): DownloadResult {
		downloadQueue.addAll(downloads)
		return processDownloadQueue()
	}
}
