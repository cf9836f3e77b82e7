/*
 * Adds and edits vehicles through the dashboard under an en-GB configuration, with a
 * VehicleDataServer shared by the class answering registration lookups. Helpers scroll the header
 * carousel to a card, bind the registration form, read its country and start a search as the
 * keyboard's search key would. Each test then checks both the screen and the rows the database
 * stores.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormBinding
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.all
import com.lanvitix.connect.addvehicle.fiesta
import com.lanvitix.connect.addvehicle.vehicleStore
import com.lanvitix.connect.await
import com.lanvitix.connect.customviews.ConnectDropdownLayout
import com.lanvitix.connect.dashboard.DashboardFragment
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.screen
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import com.lanvitix.stubs.vehicledata.VehicleDataServer
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The dashboard's add button adds a vehicle found by its registration through the
 * vehicle-data stand-in, or entered by hand with a photo; a vehicle tapped in its carousel is
 * edited; the country the locale gives, and the lookup's error.
 */
@RunWith(RobolectricTestRunner::class)
// A phone in Great Britain.
@Config(qualifiers = "+en-rGB")
class VehicleRegistrationSearchFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    /**
     * Opened before the app, so rows inserted here are there when the dashboard first reads them.
     */
    private val store = vehicleStore()

    /** The dashboard carousel's card at [position] (the add button, then the vehicles), swiped to. */
    private fun MainActivity.card(position: Int): View {
        val carousel = await { findViewById<View>(R.id.header_layout)?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown } }
        // Scrolls inside the await, since the holder exists only once the scroll is laid out.
        // Position 0 is the add button, and the vehicles follow.
        return await { carousel.scrollToPosition(position); carousel.findViewHolderForAdapterPosition(position)?.itemView }
    }

    private fun MainActivity.cardName(position: Int) = card(position).findViewById<TextView>(R.id.item_hint)!!.text.toString()

    private fun MainActivity.form() = FormBinding.bind(screen<VehicleRegistrationSearchFragment>().requireView())

    private fun FormBinding.country() = formLayout.findViewById<ConnectDropdownLayout>(R.id.countryDropdown)!!.getText()

    private fun FormBinding.search(registration: String) {
        firstEditField.setText(registration)
        // Fires the editor's search action, as the keyboard's search key does, which starts the
        // lookup.
        firstEditField.binding.edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun theCarouselsAddButtonAddsTheVehicleFoundByItsRegistrationAfterTheStoredOnes() {
        runBlocking { store.insertVehicle(fiesta("Van", 1)) }
        val activity = openMain()
        tap(activity.card(0))
        val form = activity.form()
        // The en-GB locale preselects United Kingdom.
        assertEquals(activity.getString(VehicleCountry.UNITED_KINGDOM.displayStringRes), form.country())

        // Typed in lowercase with a space, yet stored below as AB12CDE, the value fiesta gives.
        form.search("ab12 cde")
        // The lookup is done once it fills the model field.
        await { form.secondAutoCompleteField.getText().takeIf { it.isNotEmpty() } }
        form.secondEditField.setText("Family car")
        tap(form.submitButton)

        activity.screen<DashboardFragment>()
        // Card 0 is the add button, card 1 the stored Van and card 2 the new vehicle.
        assertEquals("Family car", activity.cardName(2))
        val saved = store.all().single { it.vehicleName == "Family car" }
        // Only the generated id and tyreSetRef differ from fiesta's values; position 2 puts the
        // new vehicle after the Van's 1.
        assertEquals(fiesta("Family car", 2).copy(vehicleId = saved.vehicleId, tyreSetRef = saved.tyreSetRef), saved)
    }

    @Test
    fun aVehicleTappedInTheCarouselIsEdited() {
        runBlocking { store.insertVehicle(fiesta("Old name", 3)) }
        val stored = store.all().single()
        val activity = openMain()
        // Card 1 is the only stored vehicle.
        tap(activity.card(1))
        val form = activity.form()
        // The form fills from the store asynchronously.
        await { form.secondEditField.getText().takeIf { it == "Old name" } }

        form.secondEditField.setText("New name")
        tap(form.submitButton)

        activity.screen<DashboardFragment>()
        await { activity.cardName(1).takeIf { it == "New name" } }
        // Only the name changed; tyreSetRef is copied from the stored row so that it does not
        // enter the comparison.
        assertEquals(stored.copy(vehicleName = "New name"), store.all().single().copy(tyreSetRef = stored.tyreSetRef))
    }

    @Test
    fun aVehicleEnteredByHandGetsItsModelsIdAndThePhotoPickedInTheChooser() {
        // With a camera feature reported, the chooser offers a capture intent.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = openMain()
        tap(await { activity.findViewById<View>(R.id.content)?.takeIf { it.isShown } })
        val form = activity.form()
        tap(form.pictureControl.binding.actionButton)

        // Robolectric records the chooser intent instead of showing it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertTrue(chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.any {
            (it as Intent).action == MediaStore.ACTION_IMAGE_CAPTURE && it.hasExtra(MediaStore.EXTRA_OUTPUT) })
        val picked = Uri.parse("android.resource://com.lanvitix.connect/drawable/ic_car_silhouette")
        // Delivered as the chooser's result, as if the user had picked the image.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))

        form.firstEditField.setText("AB12CDE")
        // The manufacturer list has loaded from VehicleDataServer.
        await { form.firstAutoCompleteField.binding.edit.adapter?.takeIf { it.count > 0 } }
        form.firstAutoCompleteField.setText("Ford")
        // Choosing Ford loads its models.
        await { form.secondAutoCompleteField.binding.edit.adapter?.takeIf { it.count > 0 } }
        form.secondAutoCompleteField.setText("Fiesta Hatchback")
        form.secondEditField.setText("Car")
        tap(form.submitButton)

        val saved = await { store.all().firstOrNull() }
        // The picked URI is stored as the image path, and the chosen model's id as vehicleMid.
        assertEquals(listOf(picked.toString(), "FOR10101"), listOf(saved.vehicleImagePath, saved.vehicleMid))
    }

    @Test
    fun aLocaleOfNoListedCountryStartsAtOtherAndAnUnknownRegistrationShowsTheLookupError() {
        val activity = openMain()
        // Changed after the app started: the form reads the default locale when it opens, and US
        // is not a listed country.
        Locale.setDefault(Locale.US)
        tap(activity.textView(activity.getString(R.string.views_add_vehicle)))
        assertEquals(activity.getString(VehicleCountry.OTHER.displayStringRes), activity.form().country())
        // Returns to the dashboard before the form is opened again.
        activity.nav.popBackStack()

        // Restores the class's locale for the search and for the tests that follow.
        Locale.setDefault(Locale.UK)
        tap(activity.textView(activity.getString(R.string.views_add_vehicle)))
        activity.form().search("ZZ99ZZZ")

        // Any dialog, not only an AlertDialog, once it is showing.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.autodata_error_fetch_vehicles),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    companion object {
        private val server = VehicleDataServer()
        @BeforeClass @JvmStatic fun start() { server.start() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }
}
