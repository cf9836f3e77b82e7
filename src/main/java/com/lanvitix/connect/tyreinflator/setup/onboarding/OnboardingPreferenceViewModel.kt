/*
 * Records through the shared preference repository that tyre inflator onboarding has finished;
 * callers must invoke the suspend method from a coroutine.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.lifecycle.ViewModel
import com.lanvitix.connect.preferences.PreferenceRepository
import javax.inject.Inject

/**
 * ViewModel for the onboarding preference.
 */
class OnboardingPreferenceViewModel
    @Inject
    constructor(
        private val preferencesRepository: PreferenceRepository,
    ) : ViewModel() {
        /**
         * Saves the onboarding completed preference.
         */
        suspend fun saveOnboardingComplete() {
            // Always writes true; nothing here clears the flag.
            preferencesRepository.setTyreInflatorOnboardingCompleted(true)
        }
    }
