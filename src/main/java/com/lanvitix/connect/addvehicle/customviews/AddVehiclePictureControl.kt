/*
 * Shows one card that holds either a placeholder badge with a camera button or a chosen vehicle
 * photo with a bin button, using the same action button for both. setVehicleImage switches to the
 * photo and points the button at clearing. A tap then calls showPlaceholder, which resets
 * displayedImageUri, calls the cleared listener and points the button back at the camera callback.
 * Both callbacks are kept in fields so that each switch can rewire the button.
 */
package com.lanvitix.connect.addvehicle.customviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitix.addvehicle.R
import com.lanvitix.connect.extensions.loadResourceInto
import com.lanvitix.connect.extensions.loadUriInto
import app.databinding.ImageCardBinding

class AddVehiclePictureControl @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private var cameraButtonClickListener: (() -> Unit)? = null
    private var onImageClearedListener: (() -> Unit)? = null

    val binding = ImageCardBinding.inflateAttached(LayoutInflater.from(context), this, true)

    /**
     * Holds the Uri on screen, or null while the placeholder shows; only setVehicleImage and
     * showPlaceholder change it.
     */
    var displayedImageUri: Uri? = null
        private set

    private fun onCameraButtonClicked(view: View){
        cameraButtonClickListener?.invoke()
    }

    private fun onVehicleImageClicked(view: View) {
        showPlaceholder()
    }

    fun setCameraButtonClickListener(onCameraButtonClick: () -> Unit) {
        cameraButtonClickListener = onCameraButtonClick
        // The button is wired at once as well as stored, so the camera callback works before any
        // image is set or cleared.
        binding.actionButton.setOnClickListener {
            onCameraButtonClick()
        }
    }

    fun setOnImageClearedListener(onImageClearedListener: () -> Unit) {
        this.onImageClearedListener = onImageClearedListener
    }

    fun setVehicleImage(uri: Uri?) {
        // A null Uri is ignored, so the current state and displayedImageUri stay as they were.
        uri ?: return
        displayedImageUri = uri
        binding.badgeView.visibility = GONE
        binding.photoView.loadUriInto(uri)
        binding.photoView.visibility = VISIBLE
        binding.actionButton.loadResourceInto(R.drawable.ic_image_rubbish_bin)
        binding.actionButton.setOnClickListener(::onVehicleImageClicked)
    }

    private fun showPlaceholder() {
        displayedImageUri = null
        binding.apply {
            photoView.visibility = GONE
            badgeView.visibility = VISIBLE
            actionButton.loadResourceInto(R.drawable.ic_camera_green)
            onImageClearedListener?.invoke()
            actionButton.setOnClickListener(::onCameraButtonClicked)
        }
    }
}
