/*
 * Writes the current time as ISO text through ZensaTraDataStoreMediator and later parses it back
 * to test whether 365 days have passed since then.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra

import com.lanvitix.connect.model.Tyre
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.MutableDateTime
import timber.log.Timber

class ZensaTraRepositoryImpl @Inject constructor(
    private val dataStore: ZensaTraDataStoreMediator,
) : ZensaTraRepository {

    /**
     * A getter, so every access reads the clock anew.
     */
    private val currentDate get() = DateTime.now()

    override suspend fun markRefreshed(vehicleId: Int, tyrePosition: Tyre.Position) {
        val now = currentDate.toString()
        dataStore.setLastRefreshedDate(vehicleId, tyrePosition, now)
    }

    override suspend fun resetRefresh(vehicleId: Int, tyrePosition: Tyre.Position) {
        dataStore.remove(vehicleId, tyrePosition)
    }

    override suspend fun hasPassedExpiryDate(vehicleId: Int, tyrePosition: Tyre.Position): Boolean? {
        val dateOfLastUpdate = dataStore.getLastRefreshedDate(vehicleId, tyrePosition)

        if (dateOfLastUpdate == null)
        {
            Timber.d("Vehicle $vehicleId, Tyre: $tyrePosition is does not use AutoData data")
            // Null rather than false marks a vehicle and position with no stored refresh time,
            // never set or since removed.
            return null
        }

        val dateToCheck = MutableDateTime.parse(dateOfLastUpdate)
        // Expiry is one year after the last refresh
        dateToCheck.addDays(365)

        // True means expired: refreshed at day 0, the deadline is day 365, so a check on day 366
        // returns true.
        val isUpToDate = currentDate.isAfter(dateToCheck)

        if (isUpToDate)
        {
            Timber.d("Vehicle $vehicleId, Tyre: $tyrePosition is NOT up to date")
        }
        else
            Timber.d("Vehicle $vehicleId, Tyre: $tyrePosition is up to date")

        return isUpToDate
    }
}
