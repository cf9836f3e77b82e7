/*
 * Hidden debug switch: it counts title clicks, turns on file logging at the fifth click with
 * toasts counting down the last steps, and each click after that shares the newest log files.
 * Sharing lists the log directory and keeps the three newest files. It turns them into content
 * URIs through FileProvider and hands them to a send-multiple chooser. Enabling plants a
 * FileLogTree, whose init calls logDeviceInfo so a device summary opens the new file. The click
 * counter and current toast live in this singleton, so they last only as long as the process.
 */
package app.logging

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.FileProvider
import com.lanvitix.connect.R
import java.io.File
import timber.log.Timber

/**
 * Toasts appear only once clickCount exceeds TOAST_MIN_CLICKS, that is on clicks 3, 4 and 5.
 */
private const val TOAST_SHOW_CLICKS = 3
private const val TOAST_MIN_CLICKS = TOAST_SHOW_CLICKS - 1
private const val ENABLE_CLICKS = 5

object DebugLogger {
    private var clickCount: Int = 0
    private var toast: Toast? = null

    @Suppress("SameParameterValue")
    private fun listLogFiles(dir: File, count: Int = 3): List<File>? {
        // listFiles returns null when the path is not a readable directory, which shareLogs
        // reports as an error.
        val files = dir.listFiles() ?: return null
        // Names begin with the yyyyMMdd_HHmmss creation stamp, so sorting by path in descending
        // order puts the newest files first. take keeps the first count of them.
        files.sortDescending()
        return files.take(count)
    }

    /**
     * A null input, or any file for which FileProvider throws IllegalArgumentException (for
     * example one outside its configured paths), makes the whole result null rather than a partial
     * list.
     */
    private fun toFileUris(files: List<File>?, context: Context): List<Uri>? {
        return try {
            files?.map { file ->
                FileProvider.getUriForFile(context, FileLogTree.getAuthority(context), file) }
        } catch (e: IllegalArgumentException) {
            Timber.e("The selected file can't be message:${e.message} files:$files")
            null
        }
    }

    /**
     * Reads the always-finish-activities developer option, falling back to 0 when the setting is
     * absent; it is printed as DKActivities below.
     */
    private fun getAlwaysFinishActivities(context: Context) =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0)

    private fun shareLogs(context: Context) {
        val logDir = FileLogTree.getLogDirectory(context)
        val logFiles = listLogFiles(File(logDir))
        val uriList = toFileUris(logFiles, context)
        // Null (unreadable directory or URI failure) and empty (no log files yet) both end in the
        // error log, and no chooser opens.
        if (uriList?.isNotEmpty() == true) {
            startShareIntent(uriList, context)
        } else {
            Timber.e("Error sharing logs list:${uriList} dir:${logDir}")
        }
    }

    private fun startShareIntent(uriList: List<Uri>, context: Context) {
        Timber.d("Sharing uri: $uriList")
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uriList))
        shareIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(shareIntent, "Send"))
    }

    // Repeated clicks enable file logging; once enabled, a further click shares the logs
    @SuppressLint("ShowToast")
    fun onTitleClick(context: Context) {
        when {
            // clickCount stops growing at ENABLE_CLICKS, so FileLogTree.init runs once per process
            // and every later click lands here.
            clickCount == ENABLE_CLICKS -> shareLogs(context)
            else -> {
                clickCount++
                val toastMessage = when (clickCount) {
                    ENABLE_CLICKS -> {
                        FileLogTree.init(context)
                        context.getString(R.string.debug_logging_enabled)
                    }
                    else -> context.getString(R.string.debug_logging_keep_clicking, ENABLE_CLICKS - clickCount)
                }
                // Trace: click 3 shows 2 clicks remaining, click 4 shows 1, and click 5 shows the
                // enabled message; clicks 1 and 2 only count.
                if (clickCount > TOAST_MIN_CLICKS) {
                    // Cancelling the previous toast replaces it at once instead of letting
                    // LENGTH_LONG toasts queue behind each other.
                    toast?.cancel()
                    toast = Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).also { it.show() }
                }
            }
        }
    }

    fun logDeviceInfo(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        val commit = context.getString(R.string.commit_hash)
        val name = context.getString(R.string.app_name)
        val message = """
                    =========================
                    $name v2.3.1 (39) $commit
                    =========================
                           API Level: ${Build.VERSION.SDK_INT}
                            OS Build: ${Build.DISPLAY}
                        Manufacturer: ${Build.MANUFACTURER}
                               Brand: ${Build.BRAND}
                              Device: ${Build.DEVICE}
                               Model: ${Build.MODEL}
                             Product: ${Build.PRODUCT}
                               Board: ${Build.BOARD}
                            Hardware: ${Build.HARDWARE}
                          Screen DPI: ${displayMetrics.density}
                     Screen Width DP: ${displayMetrics.widthPixels / displayMetrics.density}
                    Screen Height DP: ${displayMetrics.heightPixels / displayMetrics.density}
                    =========================
                        DKActivities: ${getAlwaysFinishActivities(context)}
                """.trimIndent()
        Timber.i(message)
    }
}
