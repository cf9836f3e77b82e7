/*
 * Shows two alert dialogs that share one message string and differ only in title. Each has an OK
 * button whose handler just dismisses the dialog.
 */
package location

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.lanvitix.connect.tyreinflator.R

object DialogHelper {

    fun showFirstDialog(context: Context) {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.a0)
            setMessage(R.string.c0)
            // The method reference fits the click listener's (DialogInterface, Int) shape, and the
            // button index is ignored.
            setPositiveButton(android.R.string.ok, ::onFirstDialogOk)
        }.create().show()
    }

    private fun onFirstDialogOk(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    fun showSecondDialog(context: Context) {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.b0)
            setMessage(R.string.c0)
            setPositiveButton(android.R.string.ok, ::onSecondDialogOk)
        }.create().show()
    }

    private fun onSecondDialogOk(di: DialogInterface, i: Int) {
        di.dismiss()
    }

}
