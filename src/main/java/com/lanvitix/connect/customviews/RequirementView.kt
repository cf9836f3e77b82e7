/*
 * Shows one requirement row by inflating ConstraintControlsBinding and filling its caption and
 * badge icon from XML attributes once, in init. setRequirementState switches between leftIcon and
 * the action button, and click listeners set on the view are routed to that button.
 */
package com.lanvitix.connect.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ConstraintControlsBinding

class RequirementView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    private val binding = ConstraintControlsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val styledAttributes = context.obtainStyledAttributes(
            set,
            com.lanvitix.connect.common.R.styleable.RequirementView,
            0, 0
        )
        applyAttributes(binding, styledAttributes)
        styledAttributes.recycle()
    }

    private fun applyAttributes(
        binding: ConstraintControlsBinding,
        styledAttributes: TypedArray
    ) {
        // A missing caption attribute yields null and leaves the text empty, and a missing badge
        // attribute clears the icon.
        binding.captionText.text =
            styledAttributes.getString(com.lanvitix.connect.common.R.styleable.RequirementView_caption)
        binding.addOnIcon.setImageDrawable(styledAttributes.getDrawable(com.lanvitix.connect.common.R.styleable.RequirementView_badgeIcon))
    }

    fun setRequirementState(isMet: Boolean) {
        timber.log.Timber.d("Setting new requirement state: $isMet")
        binding.leftIcon.visibility = if (isMet) View.VISIBLE else View.GONE
        // INVISIBLE keeps the button's space in the layout, so the row does not shift when the
        // state flips, unlike leftIcon, which uses GONE.
        binding.actionButton.visibility = if (isMet) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The container itself never gets the listener, so only taps on actionButton trigger it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
    }
}
