/*
 * A toolbar with a title and two icon buttons, inflated from ConstraintButtonPairBinding and
 * styled from XML attributes in init. By default the first button triggers the hosting activity's
 * back press, and setOnBackClickListener replaces that behaviour. The second button is made
 * visible only by setHomeNavDestination or setOnHomeClickListener, and each of these replaces the
 * other's listener.
 */
package com.lanvitix.connect.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController

import com.lanvitix.connect.extensions.findActivity

import app.ui.binding.ConstraintButtonPairBinding

class Toolbar @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    private val binding = ConstraintButtonPairBinding.inflate(LayoutInflater.from(context),
        this, true)

    fun setHomeNavDestination(@IdRes destination: Int) {
        // The second button pops the back stack to the destination and keeps it on top;
        // findNavController throws IllegalStateException if this view is not inside a navigation
        // host.
        binding.secondButton.setOnClickListener { navigateToHome(this, destination) }
        binding.secondButton.visibility = View.VISIBLE
    }

    private fun navigateToHome(toolbar: Toolbar, destination: Int) {
        toolbar.findNavController().popBackStack(destination, false)
    }

    fun setOnBackClickListener(l: OnClickListener?) {
        binding.firstButton.setOnClickListener(l)
    }

    fun setOnHomeClickListener(l: OnClickListener?) {
        binding.secondButton.setOnClickListener(l)
        binding.secondButton.visibility = View.VISIBLE
    }

    private fun onBackClicked(
        view: Toolbar,
        clickedView: View
    ) {
        // If findActivity returns null, the click does nothing.
        view.context.findActivity()?.onBackPressed()
    }

    private fun applyStyledAttributes(
        binding: ConstraintButtonPairBinding,
        styledAttributes: TypedArray
    ) = with(binding) {
        text.text =
            styledAttributes.getString(com.lanvitix.connect.common.R.styleable.Toolbar_title)
        // The default title colour is used when the attribute is absent.
        text.setTextColor(
            styledAttributes.getColor(
                com.lanvitix.connect.common.R.styleable.Toolbar_titleColor,
                context.getColor(com.lanvitix.connect.common.R.color.defaultTitleColor)
            )
        )
        // Icons are replaced only when their attribute is given, so otherwise the layout's own
        // drawables remain.
        styledAttributes.getDrawable(com.lanvitix.connect.common.R.styleable.Toolbar_firstIcon)
            ?.let { firstButton.setImageDrawable(it) }
        styledAttributes.getDrawable(com.lanvitix.connect.common.R.styleable.Toolbar_secondIcon)
            ?.let { secondButton.setImageDrawable(it) }
        // This default handler is lost as soon as setOnBackClickListener is called, because a view
        // holds a single click listener.
        firstButton.setOnClickListener { onBackClicked(this@Toolbar, it) }
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding is already
     * inflated here even though this block comes last.
     */
    init {
        val styledAttributes = context.obtainStyledAttributes(
            set,
            com.lanvitix.connect.common.R.styleable.Toolbar,
            0, 0
        )
        applyStyledAttributes(binding, styledAttributes)
        styledAttributes.recycle()
    }
}
