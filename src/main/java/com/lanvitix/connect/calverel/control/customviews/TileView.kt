/*
 * Card-style tile with an icon between a title and a subtitle, set up from its XML attributes at
 * construction. Missing attributes fall back to a white background, no icon, empty texts and the
 * default tile text colour.
 */
package com.lanvitix.connect.calverel.control.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.lanvitix.connect.calverel.R
import app.binding2.TextImageTextBinding

class TileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    init {
        val binding = TextImageTextBinding.inflate(LayoutInflater.from(context), this, true)

        // Read through the theme so that attribute values referring to theme attributes resolve.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TileView, 0, 0)

        try {
            bindContent(
                    binding = binding,
                    background = typedArray.getResourceId(R.styleable.TileView_backgroundColor, android.R.color.white),
                    icon = typedArray.getResourceId(R.styleable.TileView_icon, 0),
                    title = typedArray.getString(R.styleable.TileView_title) ?: "",
                    subtitle = typedArray.getString(R.styleable.TileView_subtitle) ?: "",
                    textColour = typedArray.getColor(R.styleable.TileView_textColor, ContextCompat.getColor(context, R.color.tile_default_text))
            )
        } finally {
            // Recycled in finally so the array is returned even if binding the content throws.
            typedArray.recycle()
        }
    }

    private fun bindContent(
        binding: TextImageTextBinding,
        @ColorRes background: Int,
        @DrawableRes icon: Int,
        title: String,
        subtitle: String,
        @ColorInt textColour: Int
    ) {
        with(this) {
            // Resolves the colour resource id into the colour value the card needs.
            setCardBackgroundColor(ContextCompat.getColor(context, background))

            with(binding.iconImage) {
                // The default icon id 0 is not a valid resource, so no drawable is looked up for it.
                val drawable = if (icon != 0) ContextCompat.getDrawable(context, icon) else null
                setImageDrawable(drawable)
            }

            with(binding.titleText) {
                text = title
                setTextColor(textColour)
            }

            with(binding.subtitleText) {
                text = subtitle
                setTextColor(textColour)
            }

            radius = resources.getDimension(R.dimen.card_corner_radius)
            // Made clickable and focusable so the tile responds to touch and keyboard focus even
            // before a click listener is set.
            isClickable = true
            isFocusable = true
        }
    }
}
