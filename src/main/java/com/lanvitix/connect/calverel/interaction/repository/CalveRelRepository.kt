/*
 * Declares the camera operations the app calls: suspend requests plus LiveData for the connection
 * state, the file list and a status message. In the implementation shown, most failures come back
 * as null, false, an empty string or zero, not as exceptions.
 */
package com.lanvitix.connect.calverel.interaction.repository

import androidx.lifecycle.LiveData
import settings.CommandValueMap
import settings.SettingList
import app.api.FileInfo
import app.api.Option
import app.api.Response
import com.lanvitix.connect.calverel.control.settings.CalveRelSetting
import com.lanvitix.connect.calverel.interaction.ConnectionState
import app.api.SSIDPassphraseResponse
import java.io.File
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Response as RetrofitResponse

@Singleton
interface CalveRelRepository {
    /**
     * Only CONNECTED or DISCONNECTED is set, according to whether initialise gets a response.
     */
    val state: LiveData<ConnectionState>
    suspend fun getSSIDAndPassphrase(): SSIDPassphraseResponse?
    suspend fun getDeviceName(): String
    suspend fun getFileList(): List<FileInfo>
    /**
     * Emits the merged list of local and remote files, sorted newest first.
     */
    fun observeFileList(): LiveData<List<FileInfo>>
    suspend fun getFileUrl(fileName: String): String?
    suspend fun downloadFileResponse(fileName: String): RetrofitResponse<ResponseBody>?
    suspend fun renameFile(name: String): Boolean
    suspend fun deleteRemoteFile(filePath: String): Boolean
    suspend fun setDate(date: String): Boolean
    suspend fun getCameraInfo(): SettingList?
    suspend fun getSerialNumber(): String
    /**
     * Returns 0 when the camera gives no response.
     */
    suspend fun getStorageBytes(): Long
    suspend fun hasSdCard(): Boolean
    suspend fun getFirmwareVersion(): String?
    suspend fun forceReconnect(): Boolean
    suspend fun formatSdCard(): Boolean
    suspend fun setTime(time: String): Boolean
    suspend fun deleteFile(filepath: String): Boolean
    suspend fun lockFile(filepath: String): Boolean
    suspend fun unlockFile(filePath: String): Boolean
    suspend fun setCaptureMode(mode: CaptureMode): Boolean
    suspend fun startVideo(): Boolean
    /**
     * In the implementation this reruns the startup sequence; it does not tear anything down.
     */
    fun stop()
    /**
     * Holds the SSID that getFileList uses as the local folder name.
     */
    fun observeStatusMessage(): LiveData<String?>
    /**
     * Must run before getFileList, which returns only local files unless the state is CONNECTED.
     */
    suspend fun initialise()
    suspend fun uploadFile(file: File): Boolean
    suspend fun getDeviceInfo(): CommandValueMap?
    suspend fun applySetting(
        setting: CalveRelSetting,
        option: Option,
    ): Response?
}
