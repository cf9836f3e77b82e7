/*
 * Builds the NavDirections the dashboard uses to move to other graphs, each tied to an action id
 * in R. Only the add-vehicle action carries an argument; the rest use ActionOnlyNavDirections and
 * pass no arguments.
 */
package com.lanvitix.connect.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitix.connect.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class DashboardFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two directions to the same vehicle id are equal.
     */
    private data class ToAddVehicleGraph(val vehicleId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.toAddVehicleGraph

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "vehicleId" must match the argument name the destination reads.
                result.putInt("vehicleId", this.vehicleId)
                return result
            }
    }

    companion object {
        fun toAddVehicleGraph(vehicleId: Int): NavDirections = ToAddVehicleGraph(vehicleId)

        fun toCalverelGraph(): NavDirections = ActionOnlyNavDirections(R.id.toCalverelGraph)

        fun toCalverelOnboardingGraph(): NavDirections = ActionOnlyNavDirections(R.id.toCalverelOnboardingGraph)

        fun toLeftActionGraph(): NavDirections = ActionOnlyNavDirections(R.id.toLeftActionGraph)

        fun toRightActionGraph(): NavDirections = ActionOnlyNavDirections(R.id.toRightActionGraph)

        fun toTyreInflatorGraph(): NavDirections = ActionOnlyNavDirections(R.id.toTyreInflatorGraph)

        fun toTyreInflatorOnboardingGraph(): NavDirections = ActionOnlyNavDirections(R.id.toTyreInflatorOnboardingGraph)
    }
}
