/*
 * Records, clears and tests, per vehicle and tyre position, the time tyre data was last refreshed.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra

import com.lanvitix.connect.model.Tyre

interface ZensaTraRepository {
    suspend fun markRefreshed(vehicleId : Int, tyrePosition: Tyre.Position)
    suspend fun resetRefresh(vehicleId : Int, tyrePosition: Tyre.Position)
    suspend fun hasPassedExpiryDate(vehicleId : Int, tyrePosition : Tyre.Position) : Boolean?
}
