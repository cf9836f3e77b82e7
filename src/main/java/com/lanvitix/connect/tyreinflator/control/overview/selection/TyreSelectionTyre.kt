/*
 * Custom FrameLayout that draws one tyre. It inflates its layout into itself and sets the label
 * from the tyreName XML attribute during construction. After that, setActive swaps the icon's
 * background and image between the active and inactive drawables.
 */
package com.lanvitix.connect.tyreinflator.control.overview.selection

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.layout.binding.TyreSelectionTyreBinding
import com.lanvitix.connect.tyreinflator.R

class TyreSelectionTyre @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout. It is public so an enclosing view can reach the label directly.
     */
    val binding: TyreSelectionTyreBinding = TyreSelectionTyreBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TyreSelectionTyre, 0, 0).run {
            applyAttributes(binding, this)
            // The TypedArray is recycled once its value has been read, and it must not be used
            // after this point.
            recycle()
        }
    }

    private fun applyAttributes(viewBinding: TyreSelectionTyreBinding, attributesArray: TypedArray) {
        with (viewBinding) {
            // getString returns null when tyreName is absent from the XML, which leaves the label
            // without text.
            label.text = attributesArray.getString(R.styleable.TyreSelectionTyre_tyreName)
        }
    }

    /**
     * Background and image always change together, so a tyre never shows a mix of active and
     * inactive resources.
     */
    fun setActive(active: Boolean) {
        val background: Int
        val drawable: Int
        if (active) {
            background = R.drawable.tyre_background_active
            drawable = R.drawable.tyre_icon_active
        } else {
            background = R.drawable.tyre_background_inactive
            drawable = R.drawable.tyre_icon_inactive
        }
        with (binding.icon) {
            setBackgroundResource(background)
            setImageDrawable(ContextCompat.getDrawable(context, drawable))
        }
    }
}
