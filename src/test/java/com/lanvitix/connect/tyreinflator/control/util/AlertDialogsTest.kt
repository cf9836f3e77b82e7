/*
 * Opens the low-pressure choice from AlertDialogs on a plain AppCompatActivity and counts each
 * callback, so one test proves that back leaves the dialog up and that the negative button
 * dismisses it after exactly one onCancel.
 */
package com.lanvitix.connect.tyreinflator.control.util

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The low-pressure choice before inflating: back can't skip it, and Cancel runs only onCancel. */
@RunWith(RobolectricTestRunner::class)
class AlertDialogsTest {

    @Test
    fun lowPressureChoiceIgnoresBackAndCancelRunsOnlyOnCancel() {
        // setup() takes the activity through create, start and resume, so it can show a dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        var cancelled = 0
        AlertDialogs.showLeakTestLowPressureChoice(activity, onConfirm = { confirmed++ }, onCancel = { cancelled++ })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dismiss after a button click is posted to the main looper, so the looper is run
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, confirmed)
        assertEquals(1, cancelled)
        assertFalse(dialog.isShowing)
    }
}
