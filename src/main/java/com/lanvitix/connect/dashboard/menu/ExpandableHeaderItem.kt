/*
 * Header row of an expandable group. Groupie hands it the owning `ExpandableGroup` through
 * `setExpandableGroup`. A click toggles that group and then swaps the arrow icon to match the new
 * state.
 */
package com.lanvitix.connect.dashboard.menu

import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.layout.binding.ImageTextBinding
import com.lanvitix.connect.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ExpandableHeaderItem(@StringRes private val titleStringRes: Int) :
    BindableItem<ImageTextBinding>(), ExpandableItem {
    /**
     * Stays null until the group registers itself. Until then a click neither toggles anything nor
     * shows an expanded icon.
     */
    private var toggleListener: ExpandableGroup? = null

    override fun bind(binding: ImageTextBinding, position: Int) {
        binding.root.setOnClickListener {
            // The toggle comes before the icon update, so `isExpanded` already holds the new
            // state. For example, a collapsed group is toggled to expanded and then gets
            // `ic_expanded`.
            toggleListener?.onToggleExpanded()
            updateToggleIcon(binding)
        }
        binding.labelText.text = binding.root.context.getString(titleStringRes)
    }

    override fun initializeViewBinding(view: View): ImageTextBinding {
        return ImageTextBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.image_text_view
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        toggleListener = onToggleListener
    }

    private fun updateToggleIcon(binding: ImageTextBinding) {
        binding.iconImage.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                if (toggleListener?.isExpanded == true) R.drawable.ic_expanded else R.drawable.ic_collapsed
            )
        )
    }
}
