/*
 * Every FileDownloadWorker this factory creates receives the one FileDownloadQueue instance passed
 * to its constructor, so all of them share that queue.
 */
package com.lanvitix.connect.calverel.interaction.filedownload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.lanvitix.connect.calverel.interaction.filedownload.worker.FileDownloadWorker

/**
 * Custom work manager factory so that custom constructor parameters can be injected
 * into workers
 */
class FileDownloadWorkerFactory(
    private val fileDownloadQueue: FileDownloadQueue
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The match is on the canonical class name. Any other worker class name returns null,
            // which lets WorkManager fall back to its default way of creating workers.
            FileDownloadWorker::class.java.canonicalName ->
                FileDownloadWorker(appContext, workerParameters, fileDownloadQueue)
            else -> null
        }
    }
}
