package com.lanvitix.connect.calverel.interaction.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.DiskFreeSpaceResponse
import app.api.FileInfo
import app.api.FileListResponse
import app.api.FileWithThumbnail
import app.api.MenuOptionsResponse
import app.api.Option
import app.api.Response
import app.api.SSIDPassphraseResponse
import app.calverel.media.MediaStoreHelper
import com.lanvitix.connect.calverel.control.settings.CalveRelSetting
import com.lanvitix.connect.calverel.control.util.FileTimestamps
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.lanvitix.connect.calverel.interaction.filedownload.DownloadFileType
import com.lanvitix.connect.di.DefaultDispatcher
import com.lanvitix.connect.di.DefaultScope
import com.lanvitix.connect.extensions.exhaustive
import com.lanvitix.connect.preferences.PreferenceRepository
import permissions.PermissionHelper
import network.WifiStateHandler
import network.WifiStateListener
import settings.CommandValueMap
import settings.CurrentStatusResponse
import settings.SettingList
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import timber.log.Timber

@Singleton
class CalveRelRepositoryImpl @Inject constructor(
    private val apiService: APIService,
    private val mediaStoreHelper: MediaStoreHelper,
    private val dateTimeHelper: FileTimestamps,
    private val preferencesRepository: PreferenceRepository,
    private val permissionHelper: PermissionHelper,
    wifiStateHandler: WifiStateHandler,
    @DefaultDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    @DefaultScope private val coroutineScope: CoroutineScope,
) : CalveRelRepository, WifiStateListener {

    // C - Static Constants =============================================+==========================
    companion object {
        /**
         * The attempt count an api call starts from.
         */
        private const val MIN_ATTEMPTS = 0

        /**
         * The number of retries performed after the first attempt of an api call.
         */
        private const val MAX_RETRIES = 2
    }

    // M - Mutable Fields ==========================================================================
    private val connectionState = MutableLiveData(ConnectionState.DISCONNECTED)
    private val currentFolder = MutableLiveData<String?>(null)
    private val fileList = MutableLiveData<List<FileInfo>>(emptyList())

    // Orders files newest first by their parsed time
    private inner class FileDateComparator : Comparator<FileInfo> {
        /**
         * The arguments are swapped in compareValues so later times sort first; null parse results
         * sort last.
         */
        override fun compare(first: FileInfo, second: FileInfo): Int {
            val date = dateTimeHelper.parseTimestamp(first.time)
            val date2 = dateTimeHelper.parseTimestamp(second.time)
            return compareValues(date2, date)
        }
    }

    // C - Constructors ============================================================================
    init {
        wifiStateHandler.addListener(this)
        updateCalveRelState()
    }

    // C - Internal and Private Methods ============================================================

    /**
     * Executes an API call that can throw a socket exception.
     *
     * @param apiCall The call to execute.
     * @return The result of the network call or null if an exception is thrown.
     */
    private suspend fun <T> executeApiCall(apiCall: suspend () -> T?): T? {
        // Every failure listed below becomes a null result, so callers cannot tell a network
        // failure from a call that returned nothing.
        return try {
            apiCall()
        } catch (e: SocketTimeoutException) {
            Timber.e("SocketTimeoutException whilst performing api call: $e.")
            null
        }  catch (e: ConnectException) {
            Timber.e("ConnectException whilst performing api call: $e")
            null
        } catch (e: SocketException) {
            Timber.e("SocketException whilst performing api call: $e")
            null
        } catch (e: IOException) {
            Timber.e("IOException whilst performing api call: $e")
            null
        } catch (e: RuntimeException) {
            Timber.e("RuntimeException whilst performing api call: $e")
            null
        }
    }

    /**
     * Executes an API call, retrying it while it returns no result.
     *
     * @param apiCall The call to execute.
     * @return The result of the network call or null if no attempt returned a result.
     */
    private suspend fun <T> executeApiCallWithRetry(apiCall: suspend () -> T?): T? {
        var result: T? = null

        var attempts = MIN_ATTEMPTS
        // MIN_ATTEMPTS is 0 and the bound is inclusive, so with MAX_RETRIES at 2 a call runs at
        // most three times (0, 1, 2). A call that legitimately returns null is treated as a
        // failure and is retried too.
        while (result == null && attempts <= MAX_RETRIES) {
            result = executeApiCall(apiCall)
            ++attempts
        }

        return result
    }

    /**
     * Loads files from local storage for a specific folder that will be found on the dash cam.
     *
     * @param folderName The name of the folder to use when locating files in local storage.
     * @return The list of files found in local storage.
     */
    private fun loadLocalFiles(folderName: String?): List<FileWithThumbnail> {
        if (permissionHelper.hasStoragePermission()) {
            // A null folder name gives an empty list without querying local storage.
            return folderName?.let { mediaStoreHelper.getFolderFiles(it) } ?: emptyList()
        } else {
            Timber.d("No local files loaded due to no storage permission.")
            return emptyList<FileWithThumbnail>()
        }
    }

    /**
     * Sets the date and time in the dash cam.
     */
    private suspend fun setCalveRelDateTime() {
        // The offset is set before the date and time. Its result is discarded, so a failed offset
        // does not stop the date and time from being sent.
        if (dateTimeHelper.isDaylightTime())
            setTimeOffset(TimeZoneOffset.GMT)
        else
            setTimeOffset(TimeZoneOffset.GMT_M1)

        val date = dateTimeHelper.formatDate()
        // A failed date or time is only logged and never reaches the caller of updateCalveRelState.
        if (!setDate(date))
            Timber.e("Failed to set the dash cam date to: $date")
        val time = dateTimeHelper.formatTime()
        if (!setTime(time))
            Timber.e("Failed to set the dash cam time to $time")
    }

    /**
     * Sets the timezone offset in the dash cam.
     */
    private suspend fun setTimeOffset(offset: TimeZoneOffset): Response? {
        Timber.d("Executing API call: setTimeOffset() with offset: $offset")
        return executeApiCallWithRetry { apiService.getThumbnail(offset.index)}
    }
    override fun stop() = updateCalveRelState()

    private fun updateCalveRelState() {
        // The order matters here. getFileList only queries the camera when the connection state
        // is CONNECTED, so initialise must run first. currentFolder must also be set first,
        // because getFileList reads it to find the local folder name.
        coroutineScope.launch(coroutineDispatcher){
            initialise()
            setCalveRelDateTime()
            val deviceStatus = getSSIDAndPassphrase()
            // If no response comes back, this becomes null, and getFileList then uses the stored
            // dash cam name for the local folder.
            // LiveData is set on the main thread, the coroutine runs on the injected dispatcher.
            withContext(Dispatchers.Main.immediate) { currentFolder.value = deviceStatus?.ssid }
            val files = getFileList()
            withContext(Dispatchers.Main.immediate) { fileList.value = files }
        }

    }


    override suspend fun lockFile(fileName: String): Boolean {
        Timber.d("Executing API call: setFileLocked() with file path $fileName")
        // The ";1" suffix marks the file as locked, and setFileUnlocked sends ";0" for the same
        // file.
        val response =
            executeApiCallWithRetry { apiService.getFileAttributes("$fileName;1") }
        // The call counts as a success only when status converts to 0. A missing response or
        // a missing status gives false.
        return response?.status?.toInt() == 0
    }

    override val state: LiveData<ConnectionState> get() = connectionState

    override suspend fun setCaptureMode(mode: CaptureMode): Boolean  {
        Timber.d("Executing API call: setMode() with mode $mode")
        val response = executeApiCallWithRetry { apiService.setRecordingMode(mode.value) }
        return response?.status?.toInt() == 0
    }

    override suspend fun uploadFile(file: File):Boolean {
        Log.e("Uploading", "Executing API call: uploadFirmware")
        val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
        // The form field name is empty and the file's own name is used as the part's filename.
        val body = MultipartBody.Part.createFormData("", file.name, requestFile)
        val response = executeApiCallWithRetry { apiService.uploadFile(body)}
        Log.e("Upload Responie",response.toString())
        // The upload counts as a success only when the message is exactly "OK". A null response
        // gives false.
        return response?.message().equals("OK")
    }


    override suspend fun getStorageBytes(): Long {
        Timber.d("Executing API call: getDiskFreeSpace()")
        val response: DiskFreeSpaceResponse? =
            executeApiCallWithRetry { apiService.getDeviceInfo() }
        // Zero is returned both when the call fails and when the camera reports no free space.
        return response?.value?.toLong() ?: 0L
    }

    override suspend fun getDeviceInfo(): CommandValueMap? {
        Timber.d("Executing API call: getCurrentStatus()")
        val response: CurrentStatusResponse? =
            executeApiCallWithRetry { apiService.getRecordStatus() }
        // A null response gives null rather than an empty map.
        return response?.let { CommandValueMap(it) }
    }

    override suspend fun forceReconnect(): Boolean {
        Timber.d("Executing API call: reconnectWifi()")
        val response= executeApiCallWithRetry {  apiService.getCaptureSettings() }
        return response?.status?.toInt() == 0
    }

    override suspend fun getSerialNumber(): String {
        Timber.d("Executing API call: getVersion()")
        val response: String? =
            executeApiCallWithRetry { apiService.getStorageInfo().string }
        // An empty string stands for failure here, so callers cannot tell it apart from an empty
        // version.
        return response ?: ""
    }

    override suspend fun hasSdCard(): Boolean {
        Timber.d("Executing API call: checkBattery")
        val response= executeApiCallWithRetry { apiService.getBatteryStatus()}
        Log.e("Battery Response",response.toString())
        return response?.status?.toInt() == 0
    }

    override suspend fun formatSdCard(): Boolean {
        Timber.d("Executing API call: formatSDCard()")
        val response: Response? = executeApiCallWithRetry { apiService.getResolution() }
        // The cached file list is cleared only on status 0, so a failed format leaves the old list
        // in observeFileList.
        return if (response?.status?.toInt() == 0) {
            fileList.value = emptyList<FileInfo>()
            Timber.i("Format SD card operation was completed successfully.")
            true
        } else {
            Timber.e("Format SD card operation failed with response status: ${
                response?.status?.toInt()}")
            false
        }
    }

    override suspend fun getFirmwareVersion(): String? {
        Timber.d("Executing API call: getLiveViewLink()")
        val response = executeApiCallWithRetry { apiService.getFirmwareVersion() }
        return response?.link
    }

    override suspend fun getCameraInfo(): SettingList? {
        Timber.d("Executing API call: getAllMenuOptions()")
        val response: MenuOptionsResponse? =
            executeApiCallWithRetry { apiService.getFileList() }
        return response?.let { SettingList(it) }
    }

    override suspend fun setTime(time: String): Boolean {
        Timber.d("Executing API call: setTime() with time $time")
        val response = executeApiCallWithRetry { apiService.setDateTime(time) }
        return response?.status?.toInt() == 0
    }

    override suspend fun getDeviceName(): String {
        Timber.d("Executing API call: flashFirmware")
        // As with getVersion, an empty string means no result.
        val response= executeApiCallWithRetry { apiService.getNetworkInfo().string }
        return response ?: ""
    }

    override suspend fun getSSIDAndPassphrase(): SSIDPassphraseResponse? {
        Timber.d("Executing API call: getSSIDAndPassphrase()")
        return executeApiCallWithRetry { apiService.getClockInfo() }
    }

    override suspend fun deleteFile(fileName:String): Boolean {
        Timber.d("Executing API call: deleteFile() with filePath $fileName")
        val response = executeApiCallWithRetry { apiService.setCaptureMode(fileName) }
        return response?.status?.toInt() ==0
    }

    override suspend fun startVideo(): Boolean {
        Timber.d("Executing API call: flashFirmware")
        val response = executeApiCallWithRetry { apiService.getCardStatus() }
        return response?.status?.toInt() == 0
    }

    override suspend fun setDate(date: String): Boolean {
        Timber.d("Executing API call: setDate() with date $date")
        val response= executeApiCallWithRetry {  apiService.setDate(date) }
        return response?.status?.toInt() == 0
    }

    override suspend fun getFileList(): List<FileInfo> {
        Timber.d("Executing API call: getFiles()")

        // Gets the list of files directly from the dash cam.
        val remoteFiles: MutableList<FileInfo>
        // When the camera is not connected, only locally stored files are returned.
        if (state.value != ConnectionState.CONNECTED) {
            Timber.d("No remote files loaded from the dash cam as not connected.")
            remoteFiles = ArrayList()
        } else {
            val response: FileListResponse? =
                executeApiCallWithRetry { apiService.getDeviceSettings() }
            remoteFiles =
                response?.list?.map { value -> value.file }?.toMutableList() ?: ArrayList()
        }
        Timber.d("Number of files loaded from the dash cam: ${remoteFiles.size}")

        // Gets the list of local files for the dash cam.
        val folderName = observeStatusMessage().value ?: preferencesRepository.calveRelName.first()
        val localFiles = loadLocalFiles(folderName)
        Timber.d("Number of files loaded from local storage: ${localFiles.size}")

        // Combines the list of files downloaded remotely from the dash cam and the list of
        // locally stored files. Locally stored files that are present in the remote file list
        // will have their remote data added to the locally stored file for extra details and the
        // file removed from the remote list so it does not appear twice.
        for (file in localFiles) {
            // Find the first occurrence in the list of files retrieved remotely that matches the
            // name of the current local file.
            val remoteFile = remoteFiles.firstOrNull { value -> value.name == file.name }

            // When a match is found add the remote file data to the local file and remove it from
            // the remote file list.
            if (remoteFile != null) {
                // The local file objects are changed in place, so these fields persist on the
                // instances returned by loadLocalFiles.
                file.attr = remoteFile.attr
                file.time = remoteFile.time
                file.filePath = remoteFile.filePath
                file.isRemoteFile = true
            }
            // The matched remote entry is removed so the merged list does not contain the same
            // file twice.
            remoteFile?.let { remoteFiles.remove(it) }
        }

        // Combines the remaining remote files with the local files and sorts the list.
        return (remoteFiles + localFiles).sortedWith(FileDateComparator())
    }

    /**
     * Deletes a file on the dash cam.
     *
     * @param filePath The path of the file to be deleted.
     */
    override suspend fun deleteRemoteFile(filePath: String): Boolean {
        Timber.d("Executing API call: deleteFile() with filePath $filePath")
        val response = executeApiCallWithRetry { apiService.deleteFile(filePath) }
        // False both when no response came back and when the camera returned an unsuccessful
        // HTTP response.
        return response?.isSuccessful == true
    }

    override suspend fun renameFile(name: String): Boolean {
        Timber.d("Executing API call: nameCalveRel() with name: $name")
        val response= executeApiCallWithRetry { apiService.setWifiSsid(name) }
        return response?.status?.toInt() == 0
    }

    override fun onWifiStateChanged(enabled: Boolean) {
        super<WifiStateListener>.onWifiStateChanged(enabled)
    }

    override fun observeStatusMessage(): LiveData<String?> = currentFolder

    override suspend fun downloadFileResponse(fileName: String): retrofit2.Response<ResponseBody>? {
        Timber.d("Executing API call: downloadFile() with file name $fileName")
        val fileType = DownloadFileType.fromFileName(fileName)

        if (fileType != null) {
            // The when covers every DownloadFileType value, and .exhaustive forces a compile error
            // if a new type is added without a branch.
            val response = when (fileType) {
                DownloadFileType.VIDEO ->
                    executeApiCallWithRetry { apiService.downloadVideo(fileName) }
                DownloadFileType.PHOTO ->
                    executeApiCallWithRetry { apiService.downloadPhoto(fileName) }
            }
            return response.exhaustive
        } else {
            Timber.e("Invalid file type passed to downloadFile() in CalveRelRepository.")
            // A file name whose type DownloadFileType cannot recognise throws instead of returning
            // null. Null is kept for a failed download.
            throw java.lang.IllegalStateException(
                    "Invalid file type passed to downloadFile() " +
                            "in CalveRelRepository."
            )
        }
    }

    override fun onNetworkAvailable(connected: Boolean) {
        Timber.d(
            "Network connection state change received: connect = $connected. " +
                    "Updating dash cam state."
        )
        // The full refresh runs for both connection and disconnection, so a disconnect also
        // reloads the file list, which then holds local files only.
        updateCalveRelState()
    }

    override suspend fun applySetting(
        setting: CalveRelSetting,
        option: Option,
    ): Response? {
        Timber.d("Executing API call: setSetting() with setting $setting and option $option")
        val result = executeApiCallWithRetry {
            // The option is sent by its index, and the raw response is returned so that
            // callers can inspect the status themselves.
            apiService.sendCommand(setting.cmd, option.index)
        }
        return result
    }




    override suspend fun unlockFile(fileName: String): Boolean {
        Timber.d("Executing API call: setFileUnlocked() with file path $fileName")
        val response =
            executeApiCallWithRetry { apiService.getFileAttributes("$fileName;0") }
        return response?.status?.toInt()==0
    }

    override suspend fun getFileUrl(fileName: String): String? {
        Timber.d("Executing API call: getVideoFileInfo()")
        // A null metadata body gives a null text, and that null is retried like a failed call.
        return executeApiCallWithRetry { apiService.getFileMetadata(fileName).string }
    }

    override suspend fun initialise() {
        Timber.d("Executing API call: sendHeartbeat()")
        val response: Response? =
            executeApiCallWithRetry { apiService.getSystemStatus() }

        // Sets the dash cam's connection state based on if there is a successful connection.
        val isConnected = response != null
        Timber.d("Updating dash cam connection state: isConnected = $isConnected")
        withContext(Dispatchers.Main.immediate) {
            connectionState.value =
                if (isConnected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        }
    }

    override fun observeFileList(): LiveData<List<FileInfo>> = fileList

}
