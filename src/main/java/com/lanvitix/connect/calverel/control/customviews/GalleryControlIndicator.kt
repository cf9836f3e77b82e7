package com.lanvitix.connect.calverel.control.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitix.connect.calverel.R
import app.binding2.ImagePairBinding

class GalleryControlIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ImagePairBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The TypedArray must be recycled after use; recycle runs only after the attributes have
        // been applied.
        context.obtainStyledAttributes(attrs, R.styleable.GalleryControlIndicator, 0, 0).apply {
            run {
                applyAttributes(binding, this)
                recycle()
            }
        }
    }

    /**
     * Apply Attributes
     *
     * Apply the attributes to the layouts.
     *
     * @param binding The binding for the views.
     * @param attributes the stored attributes from the layout.
     */
    private fun applyAttributes(binding: ImagePairBinding, attributes: TypedArray) {
        // A missing second attribute yields null, which clears the second image.
        binding.secondImage.setImageDrawable(attributes.getDrawable(R.styleable.GalleryControlIndicator_second))
        // The first image is replaced only when the attribute is set, so the layout's own drawable
        // is kept otherwise.
        attributes.getDrawable(R.styleable.GalleryControlIndicator_first)?.let { binding.firstImage.setImageDrawable(it) }
    }

    /**
     * Set Enabled
     *
     * Called when enabled or disabled.
     * When disabled set the second drawable to a lower alpha,
     * otherwise just show it as a normal colour.
     *
     * @param enabled The enabled state of the button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // imageAlpha runs 0..255; 125 shows the second image at roughly half opacity while
        // disabled.
        binding.secondImage.imageAlpha = if (enabled) 255 else 125
    }
}
