/*
 * Shares one camera across a test class. start builds a CameraStandIn on LATEST, starts its
 * MockWebServer and points the app's base-URL system property at that server. stop gives the
 * property back and shuts the server down. The two helpers open the dash cam's overview through
 * the dashboard's navigation, and wait for a list row to be bound.
 */
package com.lanvitix.connect.calverel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.await
import com.lanvitix.connect.calverel.interaction.repository.APIService
import com.lanvitix.connect.dashboard.DashboardFragmentDirections
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.restoreProperty
import okhttp3.mockwebserver.MockWebServer
import standin.CameraStandIn

/*
 * The dash cam for the tests: its stand-in, which a test class starts before its first App, and
 * the ways to its screens that several tests take.
 */

/** The camera stand-in of the running test class; it runs the app's latest firmware. */
object DashCam {
    const val LATEST = "EC3_20240101V1.4"
    lateinit var camera: CameraStandIn
    lateinit var server: MockWebServer
    /**
     * Holds the property as it was before start, possibly null, so that stop can hand it to
     * restoreProperty.
     */
    private var runUrl: String? = null

    /** From a @BeforeClass: starts the stand-in and points the app at it. */
    fun start() {
        camera = CameraStandIn().apply { firmwareVersion = LATEST }
        server = camera.start()
        // This is read before the next line overwrites the property. If the two lines were
        // swapped, stop would restore the server's own URL.
        runUrl = System.getProperty(APIService.BASE_URL_PROPERTY)
        System.setProperty(APIService.BASE_URL_PROPERTY, server.url("/").toString())
    }

    fun stop() {
        restoreProperty(APIService.BASE_URL_PROPERTY, runUrl)
        server.shutdown()
    }
}

/** The set-up dash cam's overview, opened from the dashboard as its tile opens it. */
fun openOverview(): MainActivity = openMain().apply { nav.navigate(DashboardFragmentDirections.toCalverelGraph()) }

/** The list's row at [position], scrolled into view. */
fun RecyclerView.row(position: Int): View = await { scrollToPosition(position); findViewHolderForAdapterPosition(position)?.itemView }
