package app.logging

import android.app.Application
import com.lanvitix.connect.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

/** D9: repeated clicks on the menu title turn file logging on, with the app's own strings. */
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
        assertEquals(context.getString(R.string.debug_logging_keep_clicking, 2), ShadowToast.getTextOfLatestToast())

        DebugLogger.onTitleClick(context)
        DebugLogger.onTitleClick(context)
        assertEquals(context.getString(R.string.debug_logging_enabled), ShadowToast.getTextOfLatestToast())
        assertEquals(1, Timber.treeCount)
        assertTrue(File(FileLogTree.getLogDirectory(context)).listFiles()!!.single().name.endsWith("_Connect.txt"))
    }
}
