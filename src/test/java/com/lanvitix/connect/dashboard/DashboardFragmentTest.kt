package com.lanvitix.connect.dashboard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.StartTestApp
import com.lanvitix.connect.StartTestApp.Companion.textView
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** D1: a product tile opens its product's onboarding until that flag is set, then its control graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class DashboardFragmentTest {

    @Test
    fun theTyreInflatorTileFollowsItsOnboardingFlag() {
        val app = RuntimeEnvironment.getApplication() as StartTestApp
        runBlocking { app.preferences.setTyreInflatorOnboardingCompleted(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.main_nav_host)
        // The product's graphs stand here as empty destinations under their ids, with none of
        // their screens.
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        for (graph in listOf(R.id.tyre_inflator_graph, R.id.tyre_inflator_onboarding_graph)) {
            nav.graph.addDestination(FragmentNavigator.Destination(fragments).apply { id = graph; className = Fragment::class.java.name })
        }
        val tile = { generateSequence(activity.textView("Tyre inflator") as View) { it.parent as? View }.first { it.parent is RecyclerView } }
        val opened = { tile().performClick(); await { nav.currentDestination?.id?.takeIf { it != R.id.home_destination } } }
        try {
            assertEquals(R.id.tyre_inflator_onboarding_graph, opened())
            nav.popBackStack()
            runBlocking { app.preferences.setTyreInflatorOnboardingCompleted(true) }
            assertEquals(R.id.tyre_inflator_graph, opened())
        } finally {
            runBlocking { app.preferences.setTyreInflatorOnboardingCompleted(false) }
        }
    }
}
