/*
 * Each test drives the app under Robolectric against an InflatorStandIn and checks either the
 * scanner's active scans or the overview's title. Time moves only through idle, which runs the
 * main looper's tasks due within the given seconds, so the scan cycle is read from what is active
 * after each step. Requirements are switched off on the shadows and then announced by broadcast.
 */
package com.lanvitix.connect.tyreinflator.interaction

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.ParcelUuid
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.await
import com.lanvitix.connect.dashboard.DashboardFragmentDirections
import com.lanvitix.connect.nav
import com.lanvitix.connect.openMain
import com.lanvitix.connect.tap
import com.lanvitix.connect.textView
import com.lanvitix.connect.tyreinflator.openOverview
import com.lanvitix.connect.tyreinflator.shownDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the overview's discovery of the inflator rests on: the scan for the inflator's
 * service, 10 s on and 10 s off; no scan while a permission or location is missing, each asked
 * for; Bluetooth turned off loses the inflator until it is back on.
 */
@RunWith(RobolectricTestRunner::class)
class TyreInflatorJobsTest {
    @get:Rule val closes = ClosesTheApp()

    private val context = RuntimeEnvironment.getApplication()
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val inflator = InflatorStandIn()

    /**
     * Active scans are those the app has started on the shadow scanner and not yet stopped.
     */
    private fun scans() = shadowOf(adapter.bluetoothLeScanner).activeScans

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Waits for a TextView showing the given string; the overview puts device_available or
     * device_unavailable there.
     */
    private fun MainActivity.awaitTitle(text: Int) = textView(getString(text))

    @Test
    fun theOverviewScansForTheInflatorsServiceTenSecondsOnTenSecondsOff() {
        openOverview(inflator)
        // Exactly one scan, filtered only on the inflator's service UUID.
        assertEquals(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), scans().single().scanFilters().single().serviceUuid)
        // The first 10 s end the scan, and the next 10 s start a new one.
        idle(10)
        assertTrue(scans().isEmpty())
        idle(10)
        assertEquals(1, scans().size)
    }

    @Test
    fun withoutTheScanPermissionOrLocationNothingIsScannedUntilTheOverviewHasAskedForThem() {
        // Everything is granted first, then only the scan permission and location mode are taken
        // away, so those two are what the overview must ask for.
        InflatorStandIn.meetRequirements()
        shadowOf(context).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        inflator.advertise()
        val activity = openMain()
        activity.nav.navigate(DashboardFragmentDirections.toTyreInflatorGraph())
        shownDialog(R.string.dialog_location_off_message)
        // The request is awaited because it may come only after the location dialog.
        val request = await { shadowOf(activity).lastRequestedPermission }
        assertTrue(Manifest.permission.BLUETOOTH_SCAN in request.requestedPermissions)

        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        // Robolectric does not answer permission requests itself, so the grant is delivered by
        // hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle(0)
        // With the permission granted but location still off, no scan starts.
        assertTrue(scans().isEmpty())

        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        // The app learns of the change only from this broadcast. The scan then finds the
        // advertised inflator.
        context.sendBroadcast(Intent(LocationManager.MODE_CHANGED_ACTION))
        activity.awaitTitle(R.string.tyre_inflator_device_available)
    }

    @Test
    fun bluetoothTurnedOffLosesTheInflatorAndItsPromptTurnsItBackOn() {
        val activity = openOverview(inflator)
        activity.awaitTitle(R.string.tyre_inflator_device_available)
        shadowOf(adapter).setEnabled(false)
        // setEnabled alone sends nothing, so the state change is broadcast here.
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        activity.awaitTitle(R.string.tyre_inflator_device_unavailable)

        tap(shownDialog(R.string.dialog_bluetooth_off_message).getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(adapter.isEnabled)
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        // 20 s spans a whole off and on period, so a fresh scan has run wherever the cycle stood.
        idle(20)
        activity.awaitTitle(R.string.tyre_inflator_device_available)
    }
}
