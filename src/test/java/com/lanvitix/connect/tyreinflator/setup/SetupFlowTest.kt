package com.lanvitix.connect.tyreinflator.setup

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.lanvitix.connect.R
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.ScreenHost
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import com.lanvitix.connect.tyreinflator.setup.onboarding.OnboardingControllerFactory
import com.lanvitix.connect.tyreinflator.setup.onboarding.NavigatorFactory
import com.lanvitix.connect.tyreinflator.setup.onboarding.OnboardingPreferenceViewModel
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment_MembersInjector
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment_MembersInjector
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment_MembersInjector
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import location.TyreInflatorViewModel
import location.TyreInflatorViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The tyre inflator's setup, screen by screen, as the onboarding graph joins the screens. */
@RunWith(RobolectricTestRunner::class)
class SetupFlowTest {
    private val host = ScreenHost()

    @After
    fun close() = host.close()

    private fun open(start: Int) = host.open(
        com.lanvitix.connect.tyreinflator.R.xml.tyre_inflator_onboarding_graph, start,
        nested = com.lanvitix.connect.tyreinflator.R.xml.tyre_inflator_graph,
        models = mapOf(
            TyreInflatorViewModel::class.java to { TyreInflatorViewModel_Factory.newInstance(host.discoverer, host.deviceManager) },
            OnboardingPreferenceViewModel::class.java to { OnboardingControllerFactory.newInstance(PreferenceRepository(host.context)) },
            TyreInflatorSearchingViewModel::class.java to { NavigatorFactory.newInstance(host.deviceManager) },
        ),
        inject = { screen, models ->
            when (screen) {
                is TyreInflatorRequirementsFragment -> TyreInflatorRequirementsFragment_MembersInjector.injectViewModelFactory(screen, models)
                is TyreInflatorConnectionSuccessfulFragment -> TyreInflatorConnectionSuccessfulFragment_MembersInjector.injectViewModelFactory(screen, models)
                is TyreInflatorSearchingFragment -> TyreInflatorSearchingFragment_MembersInjector.injectViewModelFactory(screen, models)
            }
        },
    )

    private fun click(id: Int) = host.view(id).performClick().also { host.idle() }

    private fun rowButton(row: Int) = host.view(row).findViewById<View>(R.id.action_button)!!

    /** Waits, idling the main looper, until the DataStore write behind the screen lets it move on. */
    private fun awaitDestination(id: Int) {
        repeat(300) {
            if (host.nav.currentDestination?.id == id) return
            Thread.sleep(10)
            host.idle()
        }
        assertEquals(id, host.nav.currentDestination?.id)
    }

    @Test
    fun introductionRequirementsPowerOnConnectionAndTheSearchLeadHomeAndStoreTheOnboardingFlag() {
        ScreenHost.meetRequirements()
        InflatorStandIn().advertise()
        open(R.id.tyreInflatorIntroductionFragment)

        click(R.id.confirm_button)
        assertEquals(R.id.tyreInflatorRequirementsFragment, host.nav.currentDestination?.id)
        assertTrue(host.view(R.id.requirements_next_button).isEnabled)
        click(R.id.requirements_next_button)
        assertEquals(R.id.tyreInflatorPowerOnFragment, host.nav.currentDestination?.id)
        click(R.id.card_button)
        assertEquals(R.id.tyreInflatorConnectionSuccessfulFragment, host.nav.currentDestination?.id)

        host.idle(Duration.ofMillis(1500))
        awaitDestination(R.id.tyreInflatorSearchingFragment)
        assertTrue(runBlocking { PreferenceRepository(host.context).tyreInflatorOnboardingCompletedFlow.first() })

        host.idle(Duration.ofSeconds(2))
        assertEquals(R.id.tyre_inflator_graph, host.nav.currentDestination?.parent?.id)
    }

    @Test
    fun eachMissingRequirementOffersItsPromptAndTheNextButtonWaitsForThem() {
        val context = host.context
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN)
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        open(R.id.tyreInflatorRequirementsFragment)

        assertFalse(host.view(R.id.requirements_next_button).isEnabled)
        for (row in listOf(R.id.first_requirement, R.id.second_requirement, R.id.third_requirement, R.id.fourth_requirement)) {
            assertEquals(View.VISIBLE, rowButton(row).visibility)
        }

        rowButton(R.id.second_requirement).performClick()
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)

        rowButton(R.id.fourth_requirement).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host.activity).nextStartedActivity?.action)

        rowButton(R.id.third_requirement).performClick()
        val request = shadowOf(host.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        host.idle()
        assertEquals("b0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(View.VISIBLE, rowButton(R.id.third_requirement).visibility)
    }
}
