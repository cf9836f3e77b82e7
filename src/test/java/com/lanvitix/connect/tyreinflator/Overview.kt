/*
 * Helpers shared by the tyre inflator tests. openOverview readies the given InflatorStandIn, opens
 * MainActivity and navigates straight to the inflator graph, returning only once the device's
 * notifications are enabled. shownDialog polls for the newest AlertDialog until it is showing a
 * given message.
 */
package com.lanvitix.connect.tyreinflator

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.await
import com.lanvitix.connect.dashboard.DashboardFragmentDirections
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import org.robolectric.shadows.ShadowDialog

/**
 * The tyre inflator's overview, opened from the dashboard as the app opens it once the inflator is
 * set up, with every requirement met, once it has connected to [inflator].
 */
fun openOverview(inflator: InflatorStandIn): MainActivity {
    // Requirements come first and advertising next, so the inflator graph finds its conditions met
    // and the device advertising when it opens.
    InflatorStandIn.meetRequirements()
    inflator.advertise()
    val activity = openMain()
    activity.nav.navigate(DashboardFragmentDirections.toTyreInflatorGraph())
    // Callers can change the device's readings as soon as this returns, since the app has by then
    // enabled its notifications.
    await { inflator.notificationsEnabled.takeIf { it } }
    return activity
}

/** The alert dialog on top, once it shows [message]. */
fun shownDialog(message: Int): AlertDialog = await {
    (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
        // Compares the message with the resolved string, so an older dialog, a hidden one or one
        // with another message keeps await polling.
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == it.context.getString(message)
    }
}
