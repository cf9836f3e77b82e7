package com.lanvitix.connect.dashboard

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.StartTestApp.Companion.textView
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.passTheEula
import com.lanvitix.connect.preferences.PreferenceRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** D1: a product tile opens its product's onboarding until that flag is set, then its control graph. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @Test
    fun theTyreInflatorTileFollowsItsOnboardingFlag() {
        val preferences = PreferenceRepository(RuntimeEnvironment.getApplication())
        runBlocking { preferences.setTyreInflatorOnboardingCompleted(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, passTheEula()).setup().get()
        val nav = activity.findNavController(R.id.main_nav_host)
        val tile = { generateSequence(activity.textView("Tyre inflator") as View) { it.parent as? View }.first { it.parent is RecyclerView } }
        val opened = { tile().performClick(); await { nav.currentDestination?.takeIf { it.id != R.id.home_destination }?.parent?.id } }
        try {
            assertEquals(R.id.tyre_inflator_onboarding_graph, opened())
            nav.popBackStack()
            runBlocking { preferences.setTyreInflatorOnboardingCompleted(true) }
            assertEquals(R.id.tyre_inflator_graph, opened())
        } finally {
            runBlocking { preferences.setTyreInflatorOnboardingCompleted(false) }
        }
    }
}
