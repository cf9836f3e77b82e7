package com.lanvitix.connect

import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.onboarding.OnboardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S1: the launcher's splash reads the onboarding flag, opens onboarding or main, and finishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class SplashActivityTest {

    private fun launchWithFlag(completed: Boolean): Pair<String?, Boolean> {
        val app = RuntimeEnvironment.getApplication() as StartTestApp
        runBlocking { app.preferences.setOnboardingCompleted(completed) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = await { shadowOf(splash).nextStartedActivity }
        return next.component?.className to splash.isFinishing
    }

    @Test
    fun withoutTheFlagTheSplashOpensOnboardingThenFinishes() {
        assertEquals(OnboardingActivity::class.java.name to true, launchWithFlag(false))
    }

    @Test
    fun withTheFlagTheSplashOpensTheMainScreenThenFinishes() {
        assertEquals(MainActivity::class.java.name to true, launchWithFlag(true))
    }
}
