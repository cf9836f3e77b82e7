package com.lanvitix.connect.addvehicle.managevehicles

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import timber.log.Timber
import java.util.LinkedList

/**
 * _vehicles mirrors the VehicleItem groups in display order, and the order positions of the
 * vehicles are derived from it.
 */
class VehicleListAdapter : GroupAdapter<GroupieViewHolder>(), ItemMoveHandler {
    private val _vehicles = LinkedList<VehicleItem>()

    val vehicles: LinkedList<VehicleItem>
        get() = _vehicles

    private fun logItems(list: LinkedList<VehicleItem>) {
        list.forEachIndexed { index, item ->
            Timber.d("linked list index:$index: item: $item")
        }
    }

    private fun updateItemPositions(list: LinkedList<VehicleItem>) {
        list.forEachIndexed { index, vehicleItem ->
            vehicleItem.vehicle.orderPositionValue = index
        }
    }

    /**
     * Non-VehicleItem groups are displayed but left out of _vehicles.
     */
    override fun update(newGroups: MutableCollection<out Group>) {
        _vehicles.clear()
        _vehicles.addAll(newGroups.mapNotNull { it as? VehicleItem })
        super.update(newGroups)
    }

    /**
     * The item is removed by identity and then inserted at the target, and the adapter's groups
     * follow. All order positions are renumbered from the list index. For example, moving from 0
     * to 2 turns [A,B,C] into [B,C,A], with positions 0, 1 and 2.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        _vehicles.let {
            val vehicleItem = it[fromPosition]
            it.remove(vehicleItem)
            it.add(toPosition, vehicleItem)
            logItems(it)
            super.update(it)
            updateItemPositions(_vehicles)
        }
        return true
    }
}
