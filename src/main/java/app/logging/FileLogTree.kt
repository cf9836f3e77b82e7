/*
 * Timber tree that appends log lines to a new text file per instance, named by creation time and
 * app name, under an app-private logs directory. The constructor opens the file. log resolves the
 * tag on the calling thread and queues the write on an executor. With the default single thread,
 * lines are written one at a time in call order, and the shared formatter and Date are touched
 * only there. If the file could not be created, the stream stays null and every line is dropped.
 */
package app.logging

import android.content.Context
import android.util.Log
import com.lanvitix.connect.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

private const val LOG_FILE_PATTERN = "%s_%s.txt"
private const val CALL_STACK_INDEX = 8

class FileLogTree(
    private val appName: String,
    logDirectory: String,
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(),
    private val requiredLogLevel: Int = Log.DEBUG
) : Timber.Tree() {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)
    private val timestamp: Date = Date()
    private var outputStream: OutputStream? = null

    init {
        val logDir = File(logDirectory)
        if (logDir.exists() || logDir.mkdirs()) {
            val logFile = File(logDirectory, createFileName())
            try {
                // createNewFile returns false when a file of that name already exists, e.g. a
                // second tree made within the same second, and the stream then stays null.
                if (logFile.createNewFile()) {
                    outputStream = FileOutputStream(logFile)
                }
            } catch (e: IOException) {
                // This tree is not planted yet, so the error reaches only trees planted earlier.
                Timber.e("Error creating log file $e")
            }
        } else {
            Timber.e("Error creating log directory:$logDirectory exists:${logDir.exists()} ")
        }
    }

    companion object {
        /**
         * Must match the authority the FileProvider is registered under, or getUriForFile in
         * DebugLogger throws.
         */
        fun getAuthority(context: Context) = "${context.packageName}.fileprovider"

        /**
         * Each call plants another tree and opens another file.
         */
        fun init(context: Context) {
            val directory = getLogDirectory(context)
            Timber.plant(FileLogTree(context.getString(R.string.app_name), directory))
            DebugLogger.logDeviceInfo(context)
        }

        fun getLogDirectory(context: Context) = "${context.filesDir}/logs/2.3.1"
    }

    private fun createFileName(): String {
        val prefix = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        return String.format(LOG_FILE_PATTERN, prefix, appName)
    }

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag has to be found here, on the caller's thread; on the executor the stack would no
        // longer hold the caller.
        val t = tag ?: callerTag()
        executor.submit { writeLogLine(priority, t, message) }
    }

    // Derives a tag from the name of the class that issued the log call
    private fun callerTag(): String {
        val stackElement = Thread.currentThread().stackTrace[CALL_STACK_INDEX]
        val className: String = stackElement.className
        // Drops everything up to the first dot, so app.logging.DebugLogger becomes
        // logging.DebugLogger; with no dot, indexOf gives -1 and the whole name is kept.
        return className.substring(className.indexOf('.') + 1)
    }

    private fun writeLogLine(priority: Int, className: String, message: String) {
        try {
            // With the default Log.DEBUG threshold, VERBOSE lines are dropped.
            if (outputStream == null || priority < requiredLogLevel) {
                return
            }
            timestamp.time = System.currentTimeMillis()
            // Encoding as US_ASCII replaces each non-ASCII character with '?'.
            val logLine = String.format("%s %s %s%n", dateFormat.format(timestamp), className, message).toByteArray(
                StandardCharsets.US_ASCII
            )
            outputStream?.write(logLine)
        } catch (e: IOException) {
            // Uses android Log rather than Timber, which would route the error back into this
            // tree.
            Log.e("FileLogTree", "Error writing to file log")
        }
    }
}
