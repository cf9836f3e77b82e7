package com.lanvitix.connect.calverel.interaction.filedownload

/**
 * download request used to inform the downloader service of what to download
 * @param fileName the name of the file
 * @param fileSize the size of the file
 * @param destinationFolder the destination folder of the download
 * @param progress the current progress of the download
 */
data class FileDownloadRequest(
	val fileName: String,
	val fileSize: Long,
	val destinationFolder: String,
	var progress: Float,
)
