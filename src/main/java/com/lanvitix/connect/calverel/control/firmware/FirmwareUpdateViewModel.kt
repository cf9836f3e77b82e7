/*
 * Runs a device firmware update through the repository. The serial string from getSerialNumber
 * picks an entry in the bundled firmware manifest. That entry's file is copied from assets into
 * the cache, the remote file of the same name is deleted, the new file is uploaded, and then
 * startVideo acts as the flash step. checkUpdate waits for the serial before comparing it with the
 * manifest version.
 */
package com.lanvitix.connect.calverel.control.firmware

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import com.lanvitix.connect.calverel.interaction.repository.AssetProvider
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import timber.log.Timber

class FirmwareUpdateViewModel @Inject constructor(
    private val repository: CalveRelRepository,
    private val assetProvider: AssetProvider,
) : ViewModel() {

    /**
     * Grows by one for each flash step that returns false and is never reset here.
     */
    private val retryCount = MutableLiveData(0)
    /**
     * Calls getSerialNumber only once the LiveData has an active observer, so its value stays null
     * until something observes or collects it.
     */
    private val version = liveData { emit(repository.getSerialNumber()) }

    private suspend fun flashFirmware(): Boolean {
        val value = repository.startVideo()
        if (!value) {
            // Starts at 0, so value is never null and the safe call always adds one; setValue has
            // to run on the main thread.
            retryCount.value = retryCount.value?.plus(1)
        }
        return value
    }

    private suspend fun uploadFirmware(context: Context?): Boolean {
        val myLocalPath = repository.getDeviceName()
        val file = File(myLocalPath)
        // An unrecognised serial gives an empty file name here.
        val filename = getLatestFirmwareFile()

        val originalFile: File = file
        val fileName: String = originalFile.name

        // Deletes the remote file named after the last path segment of getDeviceName; the result
        // is ignored.
        deleteOldFirmware(fileName)
        val inputStream = assetProvider.getFirmwareFile(filename)
        // Saves under cacheDir with that same name so the upload takes the deleted file's place; a
        // null context gives a file with no parent directory.
        val newFile = saveStreamToFile(inputStream, File(context?.cacheDir, originalFile.name))

        return repository.uploadFile(newFile)
    }

    private suspend fun deleteOldFirmware(filepath: String): Boolean {
        return repository.deleteRemoteFile(filepath)
    }

    suspend fun doUpdate(context: Context?): Boolean {
        var flag = false
        // Check SD CARD
        if (repository.hasSdCard()) {
            // Upload File
            if (uploadFirmware(context)) {
                // Runs only when the SD card check and the upload both succeed; any earlier false
                // leaves flag false.
                flag = flashFirmware()
            } else {
                Toast.makeText(context, "Low Battery", Toast.LENGTH_SHORT).show()
            }

        }
        return flag
    }

    fun getUpdateStatus() = repository.state

    suspend fun getLatestFirmware(): String {
        val firmwareList = fetchFirmwareList().getJSONObject("firmwares").getJSONArray("sylvania")
        val currentVersion = getVersion().value.toString()
        return when {
            // Checked in order, so a serial holding both EC4 and EC3 gets entry 0; a serial
            // holding EC3 picks entry 1 of the sylvania array.
            currentVersion.contains("EC4") -> { firmwareList.getJSONObject(0).getString("Version") }
            currentVersion.contains("EC3") -> { firmwareList.getJSONObject(1).getString("Version") }
            currentVersion.contains("EC2") -> { firmwareList.getJSONObject(2).getString("Version") }
            else -> ""
        }
    }

    suspend fun getLatestFirmwareFile(): String {
        val firmwareList = fetchFirmwareList().getJSONObject("firmwares").getJSONArray("sylvania")
        val currentVersion = getVersion().value.toString()
        return when {
            currentVersion.contains("EC4") -> { firmwareList.getJSONObject(0).getString("Filename") }
            currentVersion.contains("EC3") -> { firmwareList.getJSONObject(1).getString("Filename") }
            currentVersion.contains("EC2") -> { firmwareList.getJSONObject(2).getString("Filename") }
            else -> ""
        }
    }

    fun getRetryCount(): LiveData<Int> {
        return retryCount
    }

    fun getVersion(): LiveData<String> {
        return version
    }

    suspend fun checkUpdate(): Boolean {
        // Collecting the first value starts the version LiveData and waits for it, so value is set
        // in the lines below.
        Timber.e("Check Current Version:" + getVersion().asFlow().first())
        val latestVersion = getLatestFirmware()
        val currentVersion = getVersion().value.toString()

        // Uses contains, not equality: version 1.2 against serial X-1.2 counts as current, and an
        // empty latest version means no update.
        return (!currentVersion.contains(latestVersion) && latestVersion.isNotEmpty())
    }

    private fun saveStreamToFile(inputStream: InputStream, outputFile: File): File {
        // use closes both streams even when copyTo throws.
        inputStream.use { input ->
            FileOutputStream(outputFile).use { fileOut ->
                input.copyTo(fileOut, 4096)
                fileOut.flush()
            }
        }
        return outputFile
    }

    private suspend fun fetchFirmwareList(): JSONObject {
        return assetProvider.getFirmwareManifest()
    }
}
