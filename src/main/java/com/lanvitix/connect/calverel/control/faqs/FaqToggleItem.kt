/*
 * Header row of an expandable FAQ section. Groupie's ExpandableGroup hands itself in through
 * setExpandableGroup. A tap on the row toggles that group and then redraws the arrow icon from the
 * group's new expanded state.
 */
package com.lanvitix.connect.calverel.control.faqs

import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.IconLabelBinding
import com.lanvitix.connect.calverel.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class FaqToggleItem(private val title: String) : BindableItem<IconLabelBinding>(), ExpandableItem {
    /**
     * Stays null until the group attaches. Until then a tap toggles nothing and the icon resolves
     * to the collapsed drawable.
     */
    private var toggleListener: ExpandableGroup ?= null

    override fun bind(viewBinding: IconLabelBinding, position: Int) {
        viewBinding.root.setOnClickListener { handleToggleClick(viewBinding, it) }
        viewBinding.label.text = title
    }

    override fun getLayout() = R.layout.icon_label

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    override fun initializeViewBinding(view: View) = IconLabelBinding.bind(view)

    private fun handleToggleClick(viewBinding: IconLabelBinding, view: View) {
        // The group is toggled before updateIcon so the icon reads the state after the tap, not
        // before it.
        toggleListener?.onToggleExpanded()
        updateIcon(viewBinding)
    }

    private fun updateIcon(viewBinding: IconLabelBinding) {
        // Example: with no group attached, isExpanded == true is false, so ic_faq_collapsed is
        // chosen.
        val icon = if (toggleListener?.isExpanded == true) R.drawable.ic_faq_expanded else R.drawable.ic_faq_collapsed
        viewBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(viewBinding.root.context, icon)
        )
    }

}
