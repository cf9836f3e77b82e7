/*
 * Drives a three-step onboarding flow by keeping the pager position in position LiveData and
 * mapping it to a stage through steps. It exposes whether Next is enabled and whether a reconnect
 * is required, both recomputed only when their setters are called. Stage actions go through the
 * repository: renaming validates and sends the name, then forces a reconnect, reporting one
 * OnboardingResult through a callback. Language setup picks the camera option that matches the app
 * locale, and completion is saved to preferences.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Option
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.settings.CalveRelSetting
import com.lanvitix.connect.calverel.control.util.FileNameValidator
import com.lanvitix.connect.calverel.control.util.LocaleHelper
import com.lanvitix.connect.calverel.interaction.ConnectionState
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository
import com.lanvitix.connect.preferences.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CalveRelOnboardingViewModel @Inject constructor(
    private val repository: CalveRelRepository,
    private val preferences: PreferenceRepository,
    private val languageHelper: LocaleHelper
) : ViewModel() {

    val connectionState get() = repository.state
    val calveRelName: LiveData<String?> get() = repository.observeStatusMessage()
    /**
     * Reads the current LiveData value, so this is false until repository.state holds CONNECTED,
     * including while it is still null.
     */
    private val isConnected get() = connectionState.value == ConnectionState.CONNECTED
    /**
     * True only on the select step after restorePosition received a bundle, and only until a back
     * step clears the flag.
     */
    val isSelectCalveRelStepRestored get() = currentStep == OnboardingStage.SelectCalveRel && positionRestored

    /**
     * A null position falls back to index 0, so the step reads as EnableHotspot in that case.
     */
    val currentStep get() = steps[position.value ?: 0]
    val isFirstPosition get() = position.value == 0

    /**
     * Read-only view of the backing value, which starts false and is written only by
     * setReconnectRequired.
     */
    val reconnectRequired get() = _reconnectRequired as LiveData<Boolean>
    private val _reconnectRequired = MutableLiveData(false)

    val nextEnabled get() = _nextEnabled as LiveData<Boolean>
    private val _nextEnabled = MutableLiveData(false)


    fun goToNextStep() {
        // A null position returns without moving. From position 2, 2 + 1 = 3 exceeds maxPosition
        // 2, so the last step stays put.
        val isFinalPosition = position.value?.plus(1)?.let { it > maxPosition } ?: run { return }
        if (isFinalPosition) return //do nothing

        position.value = position.value?.plus(1)
    }

    fun goToPreviousStep() {
        // Same guard for the lower bound: from 0, 0 - 1 = -1 is below zero, so nothing changes.
        val isFirstPosition = position.value?.minus(1)?.let { it < 0 } ?: run { return }
        if (isFirstPosition) return

        // Stepping back clears the restored flag, so isSelectCalveRelStepRestored only holds for
        // the step that was restored from saved state.
        positionRestored = false
        position.value = position.value?.minus(1)
    }

    // Renames the dash cam and then forces it to reconnect.
    suspend fun renameCalveRel(name: String, onNameSubmitted: (OnboardingResult) -> Unit) {
        // An unchanged name skips both the send and the reconnect. Since name is non-null, a null
        // current value never matches.
        if (name == calveRelName.value) {
            // Dash Cam name already correct (no need to reconnect)
            onNameSubmitted(OnboardingResult.Success(isReconnectRequired = false))
            return
        }

        // Validate and send name to Dash Cam
        val error = FileNameValidator.validate(name)
        if (error != null) {
            onNameSubmitted(OnboardingResult.Failure(errorMessageRes = error.getMessageResId()))
            return
        }

        // If sending the name or reconnecting fails, onNameSubmitted gets a general failure.
        val isCalveRelNameSent = repository.renameFile(name)
        if (!isCalveRelNameSent) {
            Timber.e("Naming dash cam failed.")
            onNameSubmitted(OnboardingResult.Failure(errorMessageRes = R.string.general_error_body))
            return
        }

        // Force the Dash Cam to reconnect
        val reconnected = repository.forceReconnect()
        if (!reconnected) {
            Timber.e("Forcing Dash Cam reconnect failed.")
            onNameSubmitted(OnboardingResult.Failure(errorMessageRes = R.string.general_error_body))
            return
        }

        // This method never sets _reconnectRequired itself; the flag travels only in the result.
        onNameSubmitted(OnboardingResult.Success(isReconnectRequired = true))
    }

    suspend fun setCalveRelLanguage() {
        val currentLanguageSelected = languageHelper.getLanguageCode()
        // The app's language code is matched against the option ids the camera reports. No camera
        // info, no options or no match all fall through to index 0 with id EN.
        val language = getCalveRelSupportedLanguages()?.firstOrNull { it.id == currentLanguageSelected }
        // if nothing selected then default to english.
            ?: Option(index = 0, id = "EN")
        repository.applySetting(CalveRelSetting.LANGUAGE, language)
    }

    private suspend fun getCalveRelSupportedLanguages(): List<Option>? =
        repository.getCameraInfo()?.getOptionsForCommand(CalveRelSetting.LANGUAGE.cmd)

    fun setCalveRelOnboardingComplete() {
        // Runs in viewModelScope, so the writes may not finish if the view model is cleared first.
        // The name is stored only when the status message currently has a value.
        viewModelScope.launch {
            preferences.setCalveRelOnboardingCompleted(true)
            calveRelName.value?.let {
                preferences.setCalveRelName(it)
            }
        }
    }


    // --------------------------------------------------------------------------------------
    // State

    fun setReconnectRequired(isRequired: Boolean) {
        _reconnectRequired.value = isRequired
    }

    fun updateConnectionState() {
        // Re-initialises the repository to refresh the connection state
        viewModelScope.launch { repository.initialise() }
    }

    fun updateNextEnabled() {
        // Only the select step depends on the connection, so this must be called again after
        // connectionState or position changes to keep the button current.
        _nextEnabled.value = when (currentStep) {
            OnboardingStage.EnableHotspot -> true
            OnboardingStage.SelectCalveRel -> isConnected
            OnboardingStage.NameCalveRel -> true
        }
    }

    fun restorePosition(bundle: Bundle?) {
        // A null bundle leaves position untouched. Otherwise the saved int replaces it, with 0
        // read when POSITION_KEY is absent, and the restored flag is raised.
        if(bundle != null)
        {
            position.setValue(bundle.getInt(POSITION_KEY))
            positionRestored = true
        }
    }


    // --------------------------------------------------------------------------------------
    // Data classes

    sealed class OnboardingResult {
        data class Success(val isReconnectRequired: Boolean) : OnboardingResult()
        data class Failure(@StringRes val errorMessageRes: Int) : OnboardingResult()
    }


    // --------------------------------------------------------------------------------------
    // Privates

    val position = MutableLiveData(0)
    /**
     * The order here must match the position mapping in CalveRelOnboardingPagerAdapter, or the
     * pager and currentStep will point at different stages.
     */
    private val steps =
        listOf(OnboardingStage.EnableHotspot, OnboardingStage.SelectCalveRel, OnboardingStage.NameCalveRel)
    /**
     * With three steps this is 2, the last valid index.
     */
    private val maxPosition = steps.size - 1
    /**
     * Set by restorePosition and cleared by goToPreviousStep; goToNextStep leaves it unchanged.
     */
    private var positionRestored = false
}
