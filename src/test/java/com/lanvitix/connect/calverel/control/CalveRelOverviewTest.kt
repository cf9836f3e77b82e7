package com.lanvitix.connect.calverel.control

import android.widget.TextView
import app.binding2.DashboardTilesBinding
import com.lanvitix.connect.calverel.DashCamScreens
import com.lanvitix.connect.calverel.DashCamScreens.Companion.await
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.control.util.FileSizeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paired dash cam's overview: tiles, storage card, the firmware check on connect, formatting. */
@RunWith(RobolectricTestRunner::class)
class CalveRelOverviewTest {
    private val screens = DashCamScreens()
    private val size = FileSizeFormatter(screens.context)

    @After
    fun stop() = screens.stop()

    @Test
    fun storageCardAndFirmwareCheckOnceOnConnectThenFormatAfterConfirming() {
        val host = screens.open(R.xml.calverel_graph)

        // The camera's firmware (EC3 V1.3) is older than the app's (V1.4): the update screen opens, once.
        await { host.destination.takeIf { it == R.id.calveRelFirmwareStatusFragment } }
        host.nav.popBackStack()
        val overview = DashboardTilesBinding.bind(host.screen<CalveRelOverviewFragment>().requireView())
        assertEquals("Settings", overview.firstTile.findViewById<TextView>(R.id.item_title)!!.text)
        val card = overview.storageCard.binding
        val used = screens.camera.files.sumOf { it.size.toLong() }
        await { card.labelOne.text.takeIf { it == "${size.formatSize(used)} / ${size.formatSize(screens.camera.capacity)}" } }
        assertEquals(R.id.calveRelHome, host.destination)

        card.cardView.performClick()
        DashCamScreens.confirm()
        await { card.labelOne.text.takeIf { it == "${size.formatSize(0)} / ${size.formatSize(screens.camera.capacity)}" } }
        assertEquals(emptyList<Any>(), screens.camera.files)
    }
}
