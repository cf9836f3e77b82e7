package com.lanvitix.connect.calverel.interaction.filedownload

/**
 * result states used for when download finishes
 */
enum class DownloadResult {
	/**
	 * successful download
	 */
	SUCCESS,

	/**
	 * failed download
	 */
	FAILURE,
}
