package com.lanvitix.connect.tyreinflator.control.inflation

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.tyre.PressureUnit
import com.lanvitix.connect.R
import com.lanvitix.connect.tyreinflator.ScreenHost
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import com.lanvitix.connect.tyreinflator.interaction.features.TyreInflatorFeature
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The inflation screen over the stand-in inflator: its readings, the stop, and its two dialogs. */
@RunWith(RobolectricTestRunner::class)
class TyreInflationFragmentTest {
    private val host = ScreenHost()
    private val inflator = InflatorStandIn()
    private lateinit var feature: TyreInflatorFeature
    private lateinit var viewModel: TyreInflationViewModel

    @Before
    fun openTheScreenOnAConnectedInflator() {
        ScreenHost.meetRequirements()
        feature = host.connect(inflator, TyreInflatorFeature::class)
        host.open(
            com.lanvitix.connect.tyreinflator.R.xml.tyre_inflator_graph, R.id.tyreInflationFragment,
            TyreInflationFragmentArgs(TyrePosition.REAR_LEFT).toBundle(),
            models = mapOf(TyreInflationViewModel::class.java to {
                TyreInflationViewModelFactory.newInstance(host.deviceManager).also { viewModel = it }
            }),
            inject = { screen, models -> TyreInflationFragmentMembersInjector.injectViewModelFactory(screen as TyreInflationFragment, models) },
            aboveBlank = true,
        )
    }

    @After
    fun close() = host.close()

    private fun text(id: Int) = (host.view(id) as TextView).text.toString()

    private fun dialogMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun theInflatorsReadingsShowAndStopLeavesTheScreen() {
        feature.startInflating(TyrePosition.REAR_LEFT.tyreSelected, 2.4f, PressureUnit.BAR)
        host.idle()

        assertEquals(listOf("2.4", "2.4", "BAR"), listOf(text(R.id.status_text), text(R.id.hint_text), text(R.id.unit_text)))
        assertEquals("Rear left", text(R.id.footer_text))

        host.view(R.id.action_button).performClick()
        host.idle(Duration.ofMillis(500))
        assertEquals(ScreenHost.BLANK, host.nav.currentDestination?.id)
        assertEquals(false, inflator.pumpOn)
    }

    @Test
    fun aPressureAboveTargetAndALostInflatorEachShowTheirDialog() {
        viewModel.onInflatingChanged(true) {}
        host.idle()
        assertEquals(host.context.getString(R.string.dialog_above_target_message), dialogMessage())

        host.discoverer.matches(host.deviceManager.getDevices().single().identifier)
        host.idle()
        assertEquals(host.context.getString(R.string.dialog_inflator_lost_message), dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()
        assertEquals(ScreenHost.BLANK, host.nav.currentDestination?.id)
    }
}
