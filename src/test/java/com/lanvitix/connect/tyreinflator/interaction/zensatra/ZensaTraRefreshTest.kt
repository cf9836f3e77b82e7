package com.lanvitix.connect.tyreinflator.interaction.zensatra

import com.lanvitix.connect.model.Tyre
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The refresh of tyre pressures from the vehicle-data API: its one-year rule. */
@RunWith(RobolectricTestRunner::class)
class ZensaTraRefreshTest {
    private val store = RefreshStateFactory.newInstance(RuntimeEnvironment.getApplication())
    private val refreshes = RefreshControllerFactory.newInstance(store)

    @Test
    fun aTyreRefreshedMoreThanAYearAgoIsDueAndOneEnteredByHandNever() = runBlocking {
        val tyre = Tyre.Position.REAR_RIGHT
        assertNull(refreshes.hasPassedExpiryDate(7, tyre))

        refreshes.markRefreshed(7, tyre)
        assertEquals(false, refreshes.hasPassedExpiryDate(7, tyre))
        store.setLastRefreshedDate(7, tyre, DateTime.now().minusDays(364).toString())
        assertEquals(false, refreshes.hasPassedExpiryDate(7, tyre))
        store.setLastRefreshedDate(7, tyre, DateTime.now().minusDays(366).toString())
        assertEquals(true, refreshes.hasPassedExpiryDate(7, tyre))

        refreshes.resetRefresh(7, tyre)
        assertNull(refreshes.hasPassedExpiryDate(7, tyre))
    }
}
