/*
 * Builds a chooser intent for picking an existing image from the gallery or, on devices with a
 * camera, taking a new photo saved to the given Uri.
 */
package app.vehicle.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import com.lanvitix.addvehicle.R
import timber.log.Timber

object CameraIntentFactory {

    /**
     * Creates the gallery view (intent.ACTION_PICK) and camera view (intent.IMAGE_CAPTURE)
     */
    fun createImageChooserIntent(context: Context, capturedImageUri: Uri): Intent {

        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT makes the camera app write the photo to capturedImageUri, so the caller
        // reads the result from there.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);

        val chooserIntent = Intent.createChooser(galleryIntent, context.getString(R.string.select_image))

        // Without a camera only the gallery intent is offered, and the gap is just logged.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(galleryIntent, captureIntent))
        } else {
            Timber.e("No camera available on the device to launch the camera.")
        }

        return chooserIntent
    }
}
