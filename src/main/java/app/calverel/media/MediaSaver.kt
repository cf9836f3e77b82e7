package app.calverel.media

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.lanvitix.connect.calverel.interaction.filedownload.DownloadResult
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Saves media onto an external storage device, either to the gallery or to a URI.
 */
class MediaSaver @Inject constructor(private val context: Context) {

    /**
     * Copies the response body into the given stream, reporting progress in percent.
     * The response itself is only closed after a successful copy.
     */
    private fun writeResponse(
        stream: FileOutputStream,
        response: ResponseBody,
        downloadRequest: FileDownloadRequest, updateProgress: (String, Float) -> Unit,
    ): DownloadResult {

        var input: InputStream? = null
        try {
            input = response.byteStream()
            stream.use { output ->
                val buffer = ByteArray(32768)
                var bytesRead: Int
                var total = 0
                while (input.read(buffer).also { readSize ->
                        bytesRead = readSize
                    } != -1) {
                    output.write(buffer, 0, bytesRead)
                    total += bytesRead
                    // Progress is relative to the size stated in the request, not the body length;
                    // for a fileSize of 2000 and 500 bytes read this reports 25.0. A fileSize of 0
                    // gives Infinity or NaN.
                    updateProgress(downloadRequest.fileName,
                        (total / downloadRequest.fileSize.toFloat()) * 100)

                }

                output.flush()
            }
        } catch (e: IOException) {
            Timber.e("IOException while saving file to gallery: $e")
            return DownloadResult.FAILURE
        } finally {
            // The stream is already closed by use; closing it again here also covers the case
            // where byteStream() threw before use was entered.
            stream.close()
            input?.close()
        }
        // Reached only after a successful copy; on IOException the method returns from the catch
        // block and the response is left open.
        response.close()
        return DownloadResult.SUCCESS
    }

    /**
     * saves the given response data to the file descriptor provided (Generally a File Uri)
     */
    fun saveToDescriptor(fileDescriptor: ParcelFileDescriptor, response: ResponseBody,
                         downloadRequest: FileDownloadRequest, updateProgress: (String, Float) -> Unit,
    ): DownloadResult {
        val stream = FileOutputStream(fileDescriptor.fileDescriptor)
        val result = writeResponse(stream, response, downloadRequest, updateProgress)
        // Closed after the write, whatever the result; the FileOutputStream shares this
        // descriptor.
        fileDescriptor.close()
        return result
    }

    /**
     * Saves the given response data to the gallery directly
     * Useful if you do not currently have a file uri to use
     */
    fun saveToGallery(response: ResponseBody, downloadRequest: FileDownloadRequest,
        updateProgress: (String, Float) -> Unit,
    ): DownloadResult {

        // Resolves under the public DCIM directory; both the folder and the file name come from
        // the request, so they are checked before anything is created or written.
        val baseFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val folder = File(baseFolder, downloadRequest.destinationFolder)
        val targetFile = File(folder, downloadRequest.fileName)
        // Both checks use canonical paths, so ".." segments or links in the folder or file name
        // that escape DCIM are rejected before any directory or file is created.
        if (!isWithin(baseFolder, folder) || !isWithin(folder, targetFile)) {
            Timber.e("File path outside of gallery folder: ${downloadRequest.fileName}")
            return DownloadResult.FAILURE
        }
        if (!folder.exists()) {
            // Only one level is created; if the request folder is nested and a parent is missing,
            // mkdir fails and the FileOutputStream below throws.
            folder.mkdir()
        }
        val fileStream = FileOutputStream(targetFile)
        val result = writeResponse(fileStream, response, downloadRequest, updateProgress)

        // Runs even when the write failed, so a partial file may still be scanned into the
        // gallery.
        scanMedia(folder, downloadRequest.fileName)
        return result
    }

    /**
     * Checks that the target resolves to the base folder itself or a location below it.
     */
    private fun isWithin(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        // The separator is appended so that a sibling such as "DCIM2" is not taken as being inside
        // "DCIM"; trimEnd avoids a doubled separator when the base path already ends with one.
        return targetPath == basePath ||
            targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * Asks the media scanner to add the saved file to the gallery.
     */
    private fun scanMedia(folder: File, fileTitle: String) {
        val path = "$folder${File.separator}$fileTitle"
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

}
