/*
 * Writes the onboarding flag through one PreferenceRepository and reads it through another built
 * on the same context. This shows the value lives in the shared store, not in the instance.
 * first() takes the flow's current value once.
 */
package com.lanvitix.connect.preferences

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash screen's choice: onboarding until the flag is stored, the main screen after it. */
@RunWith(RobolectricTestRunner::class)
class PreferenceRepositoryTest {

    @Test
    fun onboardingFlagReadsFalseUntilWrittenThenTrueForANewRepository() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceRepository(context)
        // The settings store outlives a test in this process, so the test starts from false.
        preferences.setOnboardingCompleted(false)
        // Read before any true is written, so the true asserted below can only come from the write
        // that follows.
        assertFalse(preferences.onboardingCompletedFlow.first())

        preferences.setOnboardingCompleted(true)

        // Each injection makes a new repository; it reads the same settings file.
        assertTrue(PreferenceRepository(context).onboardingCompletedFlow.first())
    }
}
