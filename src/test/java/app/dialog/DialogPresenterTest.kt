/*
 * Shows a real dialog in a Robolectric activity and checks that the unlabelled negative button
 * reads the platform's cancel text. It then clicks the positive button and checks that the
 * callback ran exactly once and the dialog closed.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dash cam's dialogs: a negative button with no text of its own, and a confirming click. */
@RunWith(RobolectricTestRunner::class)
class DialogPresenterTest {

    @Test
    fun negativeButtonReadsCancelAndPositiveRunsTheCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = DialogPresenter.showDialog(
            context = activity, title = "Format", message = "Erase all?", showNegativeButton = true,
            positiveButtonText = "Format", onPositiveClick = { confirmed++ }
        )
        assertEquals(activity.getString(android.R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the main looper so anything the click queued, such as the callback or the
        // dismissal, has run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }
}
