/*
 * A card-shaped button that inflates an icon-and-label layout into itself and fills it from the
 * ActionButtonView XML attributes when it is constructed; setText later replaces only the label.
 */
package com.lanvitix.connect.tyreinflator.control.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.layout.binding.ImageTextBinding
import com.lanvitix.connect.tyreinflator.R

class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this card; it is
     * public so callers can reach the icon and label directly.
     */
    val binding = ImageTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ActionButtonView, 0, 0).apply {
            val icon = getResourceId(R.styleable.ActionButtonView_icon, 0)
            val text = getString(R.styleable.ActionButtonView_text)
            // Both colour attributes are read as resource ids, not colour values, and fall back to
            // android white when unset.
            val textColor = getResourceId(R.styleable.ActionButtonView_textColor, android.R.color.white)
            val backgroundColor =
                getResourceId(R.styleable.ActionButtonView_backgroundColor, android.R.color.white)

            // An unset icon leaves the resource id at 0, in which case no drawable is
            // set on the image.
            if (icon != 0) binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
            binding.labelText.text = text
            binding.labelText.setTextColor(ContextCompat.getColor(context, textColor))
            setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            // Set after the superclass constructor has run, so this dimension resource overrides
            // any corner radius given in XML.
            radius = resources.getDimension(R.dimen.views_card_radius)
        }
    }

    fun setText(text: String) {
        binding.labelText.text = text
    }
}
