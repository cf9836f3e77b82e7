package com.lanvitix.connect.calverel.control.liveview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.lanvitix.connect.calverel.interaction.repository.CaptureMode
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the LiveViewFragment. This ViewModel contains logic for the live view.
 */
class LiveViewViewModel @Inject constructor(
    private val calveRelRepository: CalveRelRepository,
) : ViewModel() {

    /**
     * The repository's LiveData is passed straight through, so every observer sees the same state.
     */
    val connectionState: LiveData<ConnectionState>
        get() = calveRelRepository.state

    /**
     * Fetches the URL for the dashcams live view.
     * @return URL for the dashcams live view.
     */
    suspend fun fetchLiveViewUrl(): String? = calveRelRepository.getFirmwareVersion()

    /**
     * Set the dash cams mode to video mode.
     */
    fun setVideoMode() {
        // The call returns at once and the mode change runs in the background. A failure is only
        // logged and never reported back to the UI, so the URL load in onResume may start before
        // the mode is set.
        viewModelScope.launch {
            val isSuccessful = calveRelRepository.setCaptureMode(CaptureMode.VIDEO)
            Timber.d("Setting the dash cam mode to video mode. Successful = $isSuccessful")
        }
    }
}
