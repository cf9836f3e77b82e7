package com.lanvitix.connect.addvehicle.vehiclesetup

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FormBinding
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.VehicleTestApp
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.vehicle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Adding, editing and photographing a vehicle through its screen, against the vehicle-data stand-in. */
@RunWith(RobolectricTestRunner::class)
class VehicleRegistrationSearchFragmentTest {
    private val app = VehicleTestApp()

    @After
    fun tearDown() = app.stop()

    private fun open(vehicleId: Int, locale: Locale = Locale.UK): Pair<FragmentActivity, FormBinding> {
        Locale.setDefault(locale)
        val activity = Robolectric.buildActivity(VehicleTestApp.HostActivity::class.java,
            app.intent(R.xml.add_vehicle_graph, bundleOf("vehicleId" to vehicleId))).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.first()
        return activity to FormBinding.bind(fragment.requireView())
    }

    private fun FormBinding.country(): String =
        formLayout.findViewById<com.lanvitix.connect.customviews.ConnectDropdownLayout>(R.id.countryDropdown)!!.getText()

    @Test
    fun addsTheVehicleFoundByItsRegistrationAfterTheStoredOnes() {
        app.save(vehicle("Van", position = 1, registration = "VX19COR"))
        val (activity, form) = open(vehicleId = -1)
        assertEquals(activity.getString(VehicleCountry.UNITED_KINGDOM.displayStringRes), form.country())

        form.firstEditField.setText("ab12 cde")
        form.firstEditField.binding.edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { form.secondAutoCompleteField.getText().takeIf { it.isNotEmpty() } }
        assertEquals("Ford", form.firstAutoCompleteField.getText())
        assertEquals("Fiesta Hatchback", form.secondAutoCompleteField.getText())
        form.secondEditField.setText("Family car")
        form.submitButton.performClick()

        val saved = await { app.vehicles().firstOrNull { it.vehicleName == "Family car" } }
        assertEquals(listOf("AB12CDE", "FOR10101", "gb", "2"),
            listOf(saved.vehicleRegistration, saved.vehicleMid, saved.registrationCountry, saved.orderPositionValue.toString()))
    }

    @Test
    fun anUnknownRegistrationShowsTheLookupErrorDialog() {
        val (activity, form) = open(vehicleId = -1)
        form.firstEditField.setText("ZZ99ZZZ")
        form.firstEditField.binding.edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.autodata_error_fetch_vehicles),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun countryChoiceStartsWithTheLocalesCountryOrOther() {
        val (activity, form) = open(vehicleId = -1, Locale.FRANCE)
        assertEquals(activity.getString(VehicleCountry.FRANCE.displayStringRes), form.country())
        assertEquals(activity.getString(VehicleCountry.OTHER.displayStringRes), open(vehicleId = -1, Locale.US).second.country())
    }

    @Test
    fun editsAStoredVehicle() {
        app.save(vehicle("Old name", position = 3))
        val stored = app.vehicles().single()
        val (_, form) = open(stored.vehicleId)
        await { form.secondEditField.getText().takeIf { it == "Old name" } }

        form.secondEditField.setText("New name")
        form.submitButton.performClick()

        val updated = await { app.vehicles().single().takeIf { it.vehicleName == "New name" } }
        assertEquals(stored.copy(vehicleName = "New name"), updated.copy(tyreSetRef = stored.tyreSetRef))
    }

    @Test
    fun savesThePathOfThePhotoPickedFromTheGallery() {
        shadowOf(app.context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val (activity, form) = open(vehicleId = -1)
        form.pictureControl.binding.actionButton.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
            .single { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        assertEquals(true, camera.hasExtra(MediaStore.EXTRA_OUTPUT))
        val picked = Uri.parse("android.resource://com.lanvitix.connect/drawable/ic_car_silhouette")
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        form.firstEditField.setText("AB12CDE")
        form.firstAutoCompleteField.setText("Ford")
        form.secondAutoCompleteField.setText("Fiesta Hatchback")
        form.secondEditField.setText("Car")
        form.submitButton.performClick()

        assertEquals(picked.toString(), await { app.vehicles().firstOrNull() }.vehicleImagePath)
    }
}
