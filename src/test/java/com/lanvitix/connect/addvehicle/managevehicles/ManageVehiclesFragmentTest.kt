/*
 * Drives the vehicle-management list from the main screen against a vehicle-data stub server that
 * is started once for the class. Vehicles go straight into the store, and the list is opened by
 * tapping the header's first button. Rows are read in on-screen order by sorting views by their
 * top edge. A drag is sent as touch events to the root view while the Choreographer is paused, and
 * the tests then check the order on screen and in the store.
 */
package com.lanvitix.connect.addvehicle.managevehicles

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.databinding.FormBinding
import app.databinding.RecyclerBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.all
import com.lanvitix.connect.addvehicle.fiesta
import com.lanvitix.connect.addvehicle.vehicleStore
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment
import com.lanvitix.connect.await
import com.lanvitix.connect.confirm
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import com.lanvitix.stubs.vehicledata.VehicleDataServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The vehicles managed from the dashboard header's first button: their list in order, a drag
 * stored when the screen is left, delete after confirming, edit and add.
 */
@RunWith(RobolectricTestRunner::class)
class ManageVehiclesFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    private val store = vehicleStore()

    /** A finger's long press on [row], drawn down in steps past [onto]'s centre, and lifted: a drag. */
    private fun drag(row: View, onto: View) {
        // x and from are the centre of the row in window coordinates; the finger keeps that x for
        // the whole drag.
        val (x, from) = IntArray(2).also(row::getLocationInWindow).let { listOf(it[0] + row.width / 2f, it[1] + row.height / 2f) }
        // The target is 10 pixels below the centre of onto, so the dragged row goes past it rather
        // than stopping level with it.
        val to = IntArray(2).also(onto::getLocationInWindow)[1] + onto.height / 2f + 10
        val down = SystemClock.uptimeMillis()
        // Held past the list's end, a drag scrolls the list on every frame: frames then come only
        // as the clock passes them, as on a device.
        ShadowChoreographer.setPaused(true)
        // Step -1 presses and is held 1000 ms, long enough to count as a long press. Steps 0 to 10
        // each move a tenth of the way, 50 ms apart, and step 11 lifts after another 1000 ms. With
        // from at 100 and to at 300, step 5 sends y 200, and step 11 is clamped to 10, so the
        // finger lifts at 300.
        for (step in -1..11) {
            val action = when (step) { -1 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            row.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, from + (to - from) * step.coerceIn(0, 10) / 10, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (step in 0..10) 50 else 1000))
        }
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun listsInOrderStoresADragDeletesAfterConfirmingAndOpensEditAndAdd() {
        // The vehicles are inserted out of order with positions 2, 1 and 3, so seeing A, B, C
        // shows that the list sorts by position, not by insertion.
        runBlocking { listOf(fiesta("B", 2), fiesta("A", 1), fiesta("C", 3)).forEach { store.insertVehicle(it) } }
        val activity = openMain()
        tap(await { activity.findViewById<View>(R.id.first_button)?.takeIf { it.isShown } })
        // Rows are sorted by their top edge because a RecyclerView's children need not be in
        // display order once rows have moved.
        fun rows() = RecyclerBinding.bind(activity.screen<ManageVehiclesFragment>().requireView()).recyclerView.children.sortedBy { it.top }.toList()
        fun names() = await { rows().map { it.findViewById<TextView>(R.id.vehicle_name)!!.text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("A", "B", "C"), names())

        // Dragging the first row past the third moves A to the end.
        drag(rows()[0], rows()[2])
        assertEquals(listOf("B", "C", "A"), names())
        // Editing C leaves the screen, which stores the dragged order. (Robolectric draws no frame, so
        // the drop's finished animation, cleared on a drawn frame, still takes touches at the top.)
        tap(rows()[1].findViewById<View>(R.id.edit_button)!!)
        await { FormBinding.bind(activity.screen<VehicleRegistrationSearchFragment>().requireView()).secondEditField.getText().takeIf { it == "C" } }
        // The stored order is read by sorting the store's vehicles by orderPositionValue, once the
        // edit form for C is open.
        await { store.all().sortedBy { it.orderPositionValue }.map { it.vehicleName }.takeIf { it == listOf("B", "C", "A") } }

        activity.nav.popBackStack()
        assertEquals(listOf("B", "C", "A"), names())
        // Back on the list, the third row is A; deleting it goes through the confirm dialog, and
        // it leaves both the list and the store.
        tap(rows()[2].findViewById<View>(R.id.delete_button)!!)
        confirm()
        assertEquals(listOf("B", "C"), await { names().takeIf { it.size == 2 } })
        assertEquals(listOf("B", "C"), store.all().map { it.vehicleName })

        tap(activity.textView(activity.getString(R.string.views_add_vehicle)))
        activity.screen<VehicleRegistrationSearchFragment>()
        // Add opens the same form as edit, with a vehicleId argument of -1.
        assertEquals(-1, activity.nav.currentBackStackEntry!!.arguments!!.getInt("vehicleId"))
    }

    @Test
    fun aDraggedOrderStaysWhenItsRowsAreScrolledAwayAndBack() {
        // Twelve vehicles, A to L at positions 0 to 11, so that the list is longer than the screen
        // and scrolling recycles rows.
        runBlocking { ('A'..'L').forEachIndexed { position, name -> store.insertVehicle(fiesta("$name", position)) } }
        val activity = openMain()
        tap(await { activity.findViewById<View>(R.id.first_button)?.takeIf { it.isShown } })
        val list = RecyclerBinding.bind(activity.screen<ManageVehiclesFragment>().requireView()).recyclerView
        fun rows() = await { list.children.sortedBy { it.top }.toList().takeIf { it.isNotEmpty() } }
        fun names() = rows().map { it.findViewById<TextView>(R.id.vehicle_name)!!.text.toString() }

        drag(rows()[0], rows()[2])
        assertEquals(listOf("B", "C", "A"), names().take(3))
        // Scrolling to L and back, waiting each time until L is or isn't among the shown rows,
        // makes the first rows bind again from the adapter's data. The last check therefore reads
        // the dragged order from that data, not from the moved views.
        list.scrollToPosition(11)
        await { names().takeIf { "L" in it } }
        list.scrollToPosition(0)
        await { names().takeIf { "L" !in it } }
        assertEquals(listOf("B", "C", "A"), names().take(3))
    }

    companion object {
        /**
         * One vehicle-data stub server serves every test in the class; it starts before the first
         * test and stops after the last.
         */
        private val server = VehicleDataServer()
        @BeforeClass @JvmStatic fun start() { server.start() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }
}
