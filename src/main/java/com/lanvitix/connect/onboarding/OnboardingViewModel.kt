/*
 * Holds onboarding state shared across its screens: markCompleted flips the completed LiveData so
 * observers can react, and confirmOnboardingCompleted then saves the finished flag through the
 * preference repository on the view model's coroutine scope.
 */
package com.lanvitix.connect.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import brand.Brand
import com.lanvitix.connect.R
import com.lanvitix.connect.preferences.PreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
    private val preferences: PreferenceRepository
) : ViewModel() {

    private val mutableCompleted = MutableLiveData(false)
    val completed: LiveData<Boolean> = mutableCompleted

    /**
     * With no else branch this when must cover every brand, so adding a brand means adding a case
     * here.
     */
    val titleRes: Int = when (Brand.current()) {
        Brand.LANVITIX -> R.string.eula_lanvitix
        Brand.RING -> R.string.eula_ring
        Brand.SYLVANIA -> R.string.eula_sylvania
    }

    fun markCompleted() {
        mutableCompleted.value = true
    }

    fun confirmOnboardingCompleted() {
        viewModelScope.launch {
            preferences.setOnboardingCompleted(true)
        }
    }
}
