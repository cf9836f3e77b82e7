/*
 * Calls DebugLogger.onTitleClick on the application context. The first two clicks are silent, the
 * third shows a toast with the clicks left, and the fifth switches on logging with one Timber tree
 * and one session file; a sixth click from an Activity then shares logs. The After hook uproots
 * Timber so the planted tree cannot reach other tests.
 */
package app.logging

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.lanvitix.connect.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

/** Repeated clicks on the menu title turn file logging on, with the app's own strings. */
@RunWith(RobolectricTestRunner::class)
class DebugLoggerTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun fifthClickPlantsTheFileTreeAndSaysSo() {
        DebugLogger.onTitleClick(context)
        DebugLogger.onTitleClick(context)
        assertNull("no toast before the third click", ShadowToast.getLatestToast())

        DebugLogger.onTitleClick(context)
        // After three clicks, the toast counts the two still needed.
        assertEquals(context.getString(R.string.debug_logging_keep_clicking, 2), ShadowToast.getTextOfLatestToast())

        DebugLogger.onTitleClick(context)
        DebugLogger.onTitleClick(context)
        assertEquals(context.getString(R.string.debug_logging_enabled), ShadowToast.getTextOfLatestToast())
        assertEquals(1, Timber.treeCount)
        val logs = File(FileLogTree.getLogDirectory(context))
        // single() fails unless the log directory held no file other than this session's.
        val sessionLog = logs.listFiles()!!.single().name
        assertTrue(sessionLog.endsWith("_Connect.txt"))

        // A further click shares the three newest logs, this session's among them.
        val older = listOf("20220101_000000_Connect.txt", "20210101_000000_Connect.txt", "20200101_000000_Connect.txt")
        older.forEach { File(logs, it).createNewFile() }
        // An Activity, not the application, so Robolectric's shadow records the share intent it
        // starts.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DebugLogger.onTitleClick(activity)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The session log comes first and the last of older is left out: three files shared,
        // newest first.
        assertEquals(listOf(sessionLog) + older.take(2), shared.map { it.lastPathSegment })
    }
}
