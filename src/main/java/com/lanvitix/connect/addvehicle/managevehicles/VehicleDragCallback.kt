/*
 * Connects ItemTouchHelper to ItemMoveHandler, turning each drag step into a pair of adapter
 * positions.
 */
package com.lanvitix.connect.addvehicle.managevehicles

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the vehicle list be reordered by dragging a row up or down; each step of the drag is
 * handed to [itemMoveHandler]. Rows are not swiped away.
 */
class VehicleDragCallback(
    private val itemMoveHandler: ItemMoveHandler
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /**
     * The handler's return value tells ItemTouchHelper whether the row actually moved.
     * bindingAdapterPosition can be NO_POSITION (-1) for a row that is being laid out.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = itemMoveHandler.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
