package com.lanvitix.connect.addvehicle.managevehicles

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RecyclerBinding
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.VehicleTestApp
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.vehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The manage screen: the list in order, a drag saved on pause, delete after confirming, edit and add. */
@RunWith(RobolectricTestRunner::class)
class ManageVehiclesFragmentTest {
    private val app = VehicleTestApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun listsReordersDeletesAndOpensEditAndAdd() {
        app.save(vehicle("B", position = 2), vehicle("A", position = 1), vehicle("C", position = 3))
        val controller = Robolectric.buildActivity(VehicleTestApp.HostActivity::class.java,
            app.intent(R.xml.manage_vehicles_graph)).setup()
        val host = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val list = RecyclerBinding.bind(host.childFragmentManager.fragments.first().requireView())
        val adapter = list.recyclerView.adapter as VehicleListAdapter
        await { adapter.vehicles.takeIf { it.size == 3 } }
        assertEquals(listOf("A", "B", "C"), adapter.vehicles.map { it.vehicle.vehicleName })

        fun row(position: Int) = list.recyclerView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(position)!!
        }
        VehicleDragCallback(adapter).onMove(list.recyclerView, row(0), row(2))
        controller.pause()
        await { app.vehicles().sortedBy { it.orderPositionValue }.map { it.vehicleName }.takeIf { it == listOf("B", "C", "A") } }
        controller.resume()

        await { adapter.vehicles.map { it.vehicle.vehicleName }.takeIf { it == listOf("B", "C", "A") } }
        row(2).itemView.findViewById<View>(R.id.delete_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { app.vehicles().takeIf { it.size == 2 } }

        val navController = host.navController
        val b = app.vehicles().single { it.vehicleName == "B" }
        row(0).itemView.findViewById<View>(R.id.edit_button)!!.performClick()
        assertEquals(R.id.vehicleRegistrationSearchFragment, navController.currentDestination!!.id)
        assertEquals(b.vehicleId, navController.currentBackStackEntry!!.arguments!!.getInt("vehicleId"))
        navController.popBackStack()
        await { adapter.vehicles.takeIf { it.size == 2 } }
        list.contentLayout.performClick()
        assertEquals(-1, navController.currentBackStackEntry!!.arguments!!.getInt("vehicleId"))
    }
}
