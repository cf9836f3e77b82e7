/*
 * Typed navigation action for the add-vehicle graph. The factory wraps a vehicle id in
 * ToAddVehicleGraph, which returns the toAddVehicleGraph action id and puts the id in a Bundle
 * under the key vehicleId.
 */
package com.lanvitix.connect.addvehicle.managevehicles

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitix.addvehicle.R

class ManageVehiclesFragmentDirections private constructor() {
  companion object {
    public fun actionToAddVehicleGraph(vehicleId: Int): NavDirections =
        ToAddVehicleGraph(vehicleId)
  }

  data class ToAddVehicleGraph(
    public val vehicleId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toAddVehicleGraph

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("vehicleId", this.vehicleId)
        return result
      }
  }
}
