/*
 * Starts the app the way the launcher does, resolving the launch intent from the package manager,
 * and checks where the splash sends the user before and after the EULA is accepted. A second test
 * checks what the process start sets up: the worker factory and a queued tyre-refresh job.
 */
package com.lanvitix.connect

import android.app.Activity
import androidx.work.WorkManager
import com.lanvitix.connect.onboarding.OnboardingActivity
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as its launcher starts it, with its own component. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val closes = ClosesTheApp()

    private val app = RuntimeEnvironment.getApplication() as App

    /** The settings store outlives a test in this process: each test starts before the gate. */
    @Before
    fun beforeTheGate() = runBlocking { PreferenceRepository(app).setOnboardingCompleted(false) }

    /** The launcher's activity, as the manifest declares it, opens the next screen and finishes. */
    private fun launch(): Pair<String?, Boolean> {
        // The class is read from the launch intent, so the test follows whichever activity the
        // manifest marks as launcher.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = start(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        // The splash may start its next screen only after asynchronous work, so the test polls
        // until one is recorded.
        val next = await { shadowOf(splash).nextStartedActivity }
        return next.component?.className to splash.isFinishing
    }

    @Test
    fun beforeTheEulaTheSplashOpensOnboardingAndAfterItTheMainScreen() {
        assertEquals(OnboardingActivity::class.java.name to true, launch())
        assertEquals(MainActivity::class.java.name, passTheEula().component?.className)
        // The accepted EULA is written asynchronously, so an early splash may still route to
        // onboarding. Each launch is retried until one opens the main screen, and the rule closes
        // every extra splash.
        assertEquals(MainActivity::class.java.name to true, await { launch().takeIf { it.first == MainActivity::class.java.name } })
    }

    @Test
    fun theProcessStartInjectsTheAppAndQueuesTheTyreRefresh() {
        assertTrue(app.workerConfiguration.workerFactory is DataSyncWorker)
        // Work tagged with the worker's class name must already be queued, with no action taken by
        // the test.
        assertFalse(WorkManager.getInstance(app).getWorkInfosByTag(ZensaTraWorker::class.java.name).get().isEmpty())
    }
}
