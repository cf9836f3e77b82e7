/*
 * Chooses the first screen. It reads the onboarding flag off the main thread and then, on the main
 * thread, opens MainActivity or OnboardingActivity. Finally it finishes itself, so going back does
 * not return to the splash screen.
 */
package com.lanvitix.connect

import android.os.Bundle
import com.lanvitix.connect.onboarding.OnboardingActivity
import com.lanvitix.connect.preferences.PreferenceRepository
import dagger.android.DaggerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SplashActivity : DaggerActivity() {

    @Inject lateinit var preferences: PreferenceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigateToNextActivity()
    }

    private fun navigateToNextActivity() = CoroutineScope(Dispatchers.Default).launch {
        // first() suspends until the flow emits a value, then stops collecting.
        val onboardingCompleted = preferences.onboardingCompletedFlow.first()

        withContext(Dispatchers.Main) {
            if (onboardingCompleted) {
                MainActivity.launch(this@SplashActivity)
            } else {
                OnboardingActivity.launch(this@SplashActivity)
            }

            finish()
        }
    }
}
