/*
 * Card showing storage usage as an animated circular progress bar with labels for percentage, used
 * over capacity, photo size and video size. It starts dimmed at 0.35 alpha. setStorageInfo fills
 * the labels and, only when the state is enabled, reveals them, enables the card and fades it to
 * full opacity. hideControls undoes this down to an alpha the caller chooses. Clicks reach
 * formatSDCardListener only while the controls are shown.
 */
package com.lanvitix.connect.calverel.control.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.overview.StorageState
import com.lanvitix.connect.calverel.control.util.ViewAnimator
import app.binding2.CircularProgressCardBinding

class StorageCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    val binding = CircularProgressCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        alpha = 0.35f
        elevation = 0f
        radius = resources.getDimension(R.dimen.card_corner_radius)
        foreground = ContextCompat.getDrawable(context, R.drawable.storage_card_foreground)
        setCardBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Receives clicks on the inner card; while it is null, clicks do nothing.
     */
    var formatSDCardListener: FormatSDCardListener? = null

    private fun showControls() {
        with(binding) {
            labelTwo.isVisible = true
            labelOne.isVisible = true
            labelFour.isVisible = true
            valueThree.isVisible = true
            cardView.setOnClickListener { formatSDCardListener?.onFormatRequested() }
            // Sets the card's own enabled state, because the binding has no such property.
            isEnabled = true
            ViewAnimator.animateAlpha(this@StorageCardView, 1.0f).start()
        }
    }

    private fun updateLabels(usage: Float, inMbs: String, photosSizeText: String, videosSizeText: String) {
        // Rounds to a whole percent with a literal percent sign, so 42.6 becomes "43%".
        binding.labelTwo.text = "%.0f%%".format(usage)
        binding.labelOne.text = inMbs
        binding.labelFour.text = photosSizeText
        binding.valueThree.text = videosSizeText
    }

    fun hideControls(alpha: Float) {
        with(binding) {
            labelTwo.isVisible = false
            labelOne.isVisible = false
            labelFour.isVisible = false
            valueThree.isVisible = false
            // Clears the progress at once, so the next setStorageInfo animates up from zero.
            progressBar.progress = 0.0f
            cardView.setOnClickListener(null)
            isEnabled = false
            ViewAnimator.animateAlpha(this@StorageCardView, alpha).start()
        }
    }

    fun setStorageInfo(state: StorageState) {
        val inMbs = "${state.totalStorageUsed} / ${state.totalStorageCapacity}"

        with(binding.progressBar) {
            // Animates over 500 ms from the current progress to the used percentage.
            setProgressWithAnimation(state.totalPercentageUsed, 500L, AccelerateDecelerateInterpolator())
        }

        updateLabels(
            usage = state.totalPercentageUsed,
            inMbs = inMbs,
            photosSizeText = state.photosSize,
            videosSizeText = state.videosSize
        )

        // A disabled state leaves visibility and alpha as they were; hiding them needs a separate
        // hideControls call.
        if (state.isEnabled) {
            showControls()
        }
    }

    interface FormatSDCardListener {
        fun onFormatRequested()
    }
}
