/*
 * Contract for moving a list entry between two indexes, implemented by VehicleListAdapter.
 */
package com.lanvitix.connect.addvehicle.managevehicles

interface ItemMoveHandler {
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean
}
