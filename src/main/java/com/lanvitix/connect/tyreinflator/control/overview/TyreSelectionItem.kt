/*
 * Shows one selectable card in a Groupie list, colouring its background and text by whether it is
 * the selected item. bind keeps the view binding, applies the stored selection, and reports clicks
 * to onClickCallback. onItemSelected updates the stored state and restyles the bound card. unbind
 * drops the binding, so a selection change made while the item is unbound only updates the state
 * and shows at the next bind.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.layout.binding.CardTextBinding
import app.ui.list.SelectableItem
import com.lanvitix.connect.tyreinflator.R

/**
 * The initial selection is applied on the first bind; later changes arrive through onItemSelected.
 */
class TyreSelectionItem(
    private val isSelected: Boolean,
    private val onClickCallback: (SelectableItem<*>) -> Unit
) : SelectableItem<CardTextBinding>() {
    private var binding: CardTextBinding? = null
    /**
     * Current selection state, kept so a rebind shows the latest selection.
     */
    private var selected = isSelected
    private var itemId: Int? = null
    override fun getLayout(): Int = R.layout.card_text
    override fun getBackgroundColor(): Int? = itemId

    override fun bind(viewBinding: CardTextBinding, position: Int) {
        binding = viewBinding
        updateSelectionStyle(selected)
        viewBinding.root.setOnClickListener { onClickCallback(this) }
    }

    override fun initializeViewBinding(view: View): CardTextBinding {
        return CardTextBinding.bind(view)
    }

    override fun unbind(viewHolder: GroupieViewHolder<CardTextBinding>) {
        // The binding is cleared only if it belongs to this holder, so a newer binding from
        // another holder is kept.
        if (binding === viewHolder.binding) binding = null
        super.unbind(viewHolder)
    }

    override fun onItemSelected(itemSelected: Item<*>) {
        // The item is selected only when the chosen item equals this one, so an item told of
        // another selection deselects itself.
        selected = itemSelected == this
        updateSelectionStyle(selected)
    }

    private fun updateSelectionStyle(selected: Boolean) {
        binding?.let { binding ->
            binding.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (selected) {
                        R.color.selected_card_background
                    } else {
                        R.color.card_background
                    }
                )
            )
            // The text colours come from the common module's resources, unlike the card background
            // colours above.
            binding.cardText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (selected) {
                        com.lanvitix.connect.common.R.color.selected_card_text
                    } else {
                        com.lanvitix.connect.common.R.color.card_text
                    }
                )
            )
        }
    }
}
