package com.lanvitix.connect.calverel.interaction.filedownload

/**
 * listener for a file download
 */
interface FileDownloadListener {
	/**
	 * download failed listener
	 */
	fun onDownloadFailed(fileName: String)
}
