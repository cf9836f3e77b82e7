/*
 * Shows one vehicle as a card with its name, manufacturer and model, registration and image, and
 * recolors it when the list selection changes. bind stores the binding and applies the colors for
 * the current selection. onItemSelected updates that selection and recolors through the stored
 * binding, so it has a visible effect only while the item is bound. A tap passes this item to the
 * callback, and the owner decides what becomes selected.
 */
package app.ui.list

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.CardListItemBinding
import com.lanvitix.connect.common.R
import com.lanvitix.connect.extensions.loadResourceInto
import com.lanvitix.connect.extensions.loadUriInto
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import vehicle.model.Vehicle

/**
 * this class represent one item that displays information about vehicle
 * it also implements selectable item to make it able to present the selection to user
 * @see SelectableItem
 */
class VehicleItem(val vehicle: Vehicle, private val isSelected: Boolean, val onClickCallback: (SelectableItem<*>) -> Unit) : SelectableItem<CardListItemBinding>() {
    /**
     * Held so later selection changes can recolor the bound view; null until bind has run.
     */
    private var binding: CardListItemBinding? = null
    /**
     * Current selection state, kept so a rebind shows the latest selection.
     */
    private var selected = isSelected
    /**
     * Only getBackgroundColor returns this value; bind and applySelectionColors do not use it.
     */
    private val backgroundColor = vehicle.orderPositionValue

    override fun getLayout() = R.layout.card_list_item

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: CardListItemBinding, position: Int) {
        binding = viewBinding
        // This call must follow the assignment above, because applySelectionColors does nothing
        // while binding is null.
        applySelectionColors(selected)
        viewBinding.apply {
            hint.text = vehicle.vehicleName
            primary.text = "${vehicle.vehicleManufacturer} ${vehicle.vehicleModel}"
            tag.text = vehicle.vehicleRegistration
            if (vehicle.vehicleImagePath == null) end.loadResourceInto(R.drawable.vehicle_placeholder)
            else {
                end.loadUriInto(Uri.parse(vehicle.vehicleImagePath))
                start.visibility = View.GONE
                end.visibility = View.VISIBLE
            }
        }
        binding?.root?.apply {
            setOnClickListener(::handleClick)
        }
    }

    override fun initializeViewBinding(view: View): CardListItemBinding {
        return CardListItemBinding.bind(view)
    }

    override fun unbind(viewHolder: GroupieViewHolder<CardListItemBinding>) {
        // The identity check clears the field only when it holds this holder's binding, so
        // releasing an older holder keeps the binding of a newer one.
        if (binding === viewHolder.binding) binding = null
        super.unbind(viewHolder)
    }

    override fun getBackgroundColor() = backgroundColor
    override fun onItemSelected(itemSelected: Item<*>) {
        // Every item receives the same selected item, and only the one that compares equal to
        // itself turns selected. For example, selecting A after B turns B back to the normal
        // colors.
        selected = itemSelected == this
        applySelectionColors(selected)
    }

    private fun applySelectionColors(isSelected: Boolean) {
        binding?.apply {
            // The card and text colors are read from resources through the root's context on every
            // call.
            root.setCardBackgroundColor(ContextCompat.getColor(root.context, if(isSelected) R.color.selected_card_background else R.color.card_background))
            val color = ContextCompat.getColor(root.context, if(isSelected) R.color.selected_card_text else R.color.card_text)
            hint.setTextColor(color)
            primary.setTextColor(color)
            tag.setTextColor(color)
        }
    }

    private fun handleClick(view: View) {
        onClickCallback(this)
    }
}
