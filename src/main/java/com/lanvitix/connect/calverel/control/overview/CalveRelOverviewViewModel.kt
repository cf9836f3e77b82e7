/*
 * Builds a storage summary for the dash cam overview and passes the repository's connection,
 * status and file-list streams through to the UI. refresh() launches a coroutine that totals the
 * current file list and asks the repository for its byte count. It then publishes a formatted
 * StorageState to the private LiveData that getStorageState() exposes. The enabled flag reads the
 * connection state at that moment, so refresh() must run again after the connection changes for
 * the flag to update.
 */
package com.lanvitix.connect.calverel.control.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.FileInfo
import com.lanvitix.connect.calverel.control.util.FileSizeFormatter
import com.lanvitix.connect.calverel.control.util.StorageCalculator
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import com.lanvitix.connect.preferences.PreferenceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class CalveRelOverviewViewModel @Inject constructor(
    private val calveRelRepository: CalveRelRepository,
    private val fileSizeFormatter: FileSizeFormatter,
    private val preferencesRepository: PreferenceRepository
) : ViewModel() {
    /**
     * Only refresh() writes this, so it holds no value until the first refresh completes.
     */
    private val storageState = MutableLiveData<StorageState>()

    fun refresh() {
        // update the storage
        viewModelScope.launch {
            // Uses the list snapshot the LiveData holds right now rather than a new fetch, so
            // files not yet loaded are not counted.
            val storageUsageData =
                StorageCalculator.calculateUsage(calveRelRepository.observeFileList().value)
            Timber.d("Storage used on dash cam: ${fileSizeFormatter.formatSize(storageUsageData.totalStorageUsed)}")


            val storageSize = calveRelRepository.getStorageBytes()
            // Capacity is the bytes used plus the repository's byte count. For example, 3 GB used
            // and 1 GB reported gives 4 GB capacity.
            val storageCapacity = storageUsageData.totalStorageUsed + storageSize
            Timber.d("Storage capacity of the dash cam: ${fileSizeFormatter.formatSize(storageCapacity)}")

            // With those numbers, 3 / 4 * 100 gives 75. A zero capacity yields 0 instead of
            // dividing by zero.
            val storagePercentageUsed = if (storageCapacity > 0) (storageUsageData.totalStorageUsed.toFloat() / storageCapacity) * 100 else 0f

            val storageState = StorageState(
                photosSize = fileSizeFormatter.formatSize(storageUsageData.photos),
                videosSize = fileSizeFormatter.formatSize(storageUsageData.videos),
                totalStorageUsed = fileSizeFormatter.formatSize(storageUsageData.totalStorageUsed),
                totalStorageCapacity = fileSizeFormatter.formatSize(storageCapacity),
                totalPercentageUsed = storagePercentageUsed,
                isEnabled = isConnected()
            )

            this@CalveRelOverviewViewModel.storageState.value = storageState
        }
    }

    fun clearStorage() {
        calveRelRepository.stop()
    }

    /**
     * Returns the Job so callers can wait for or cancel the format.
     */
    fun formatSDCard(): Job {
        return viewModelScope.launch {
            Timber.i("Formatting SD card")
            calveRelRepository.formatSdCard()
        }
    }

    fun getConnectionState(): LiveData<ConnectionState> {
        return calveRelRepository.state
    }

    fun getStatusMessage(): LiveData<String?> {
        return calveRelRepository.observeStatusMessage()
    }

    fun getFiles(): LiveData<List<FileInfo>> {
        return calveRelRepository.observeFileList()
    }

    fun getStorageState(): LiveData<StorageState> {
        return storageState
    }

    fun isConnected(): Boolean {
        return getConnectionState().value == ConnectionState.CONNECTED
    }
}
