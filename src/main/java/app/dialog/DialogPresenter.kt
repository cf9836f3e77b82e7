/*
 * Wraps AlertDialog.Builder in entry points that build on one another. showDialog picks the
 * negative button's text and hands off to showAlertDialog, which builds through createAlertDialog
 * and then shows the dialog. showSingleChoiceDialog builds its own list dialog directly. The
 * object holds no state, so calls from different screens do not affect one another.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds and shows the app's alert dialogs. Each button runs its callback, if any, and then
 * dismisses the dialog.
 */
object DialogPresenter {

    /**
     * Returns the dialog without showing it. The negative button is added only when it has a text.
     */
    fun createAlertDialog(
        context: Context,
        title: String,
        message: String,
        cancelable: Boolean = true,
        positiveButtonText: String,
        onPositiveClick: (() -> Unit)? = null,
        negativeButtonText: String? = null,
        onNegativeClick: (() -> Unit)? = null
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButtonText) { _, _ -> onPositiveClick?.invoke() }
        .apply {
            // A null text leaves the dialog with only the positive button, and onNegativeClick is
            // then never called.
            if (negativeButtonText != null) {
                setNegativeButton(negativeButtonText) { _, _ -> onNegativeClick?.invoke() }
            }
        }
        .create()

    /**
     * Takes the same parameters and defaults as createAlertDialog. The built dialog is shown and
     * also returned, so the caller can dismiss it later.
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        cancelable: Boolean = true,
        positiveButtonText: String,
        onPositiveClick: (() -> Unit)? = null,
        negativeButtonText: String? = null,
        onNegativeClick: (() -> Unit)? = null
    ): AlertDialog = createAlertDialog(
        context, title, message, cancelable, positiveButtonText, onPositiveClick, negativeButtonText, onNegativeClick
    ).also { it.show() }

    /**
     * Shows a dialog that can be cancelled; with showNegativeButton and no text given, the negative
     * button reads Cancel and only closes the dialog.
     */
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        showNegativeButton: Boolean,
        positiveButtonText: String,
        onPositiveClick: (() -> Unit)? = null,
        negativeButtonText: String? = null
    ): AlertDialog = showAlertDialog(
        context = context,
        title = title,
        message = message,
        positiveButtonText = positiveButtonText,
        onPositiveClick = onPositiveClick,
        negativeButtonText = if (showNegativeButton) {
            // A given text wins. Otherwise the platform's localised cancel string is used, for
            // example when showNegativeButton is true and negativeButtonText is null. cancelable
            // and onNegativeClick are not forwarded, so their defaults of true and null apply.
            negativeButtonText ?: context.getString(android.R.string.cancel)
        } else {
            // Any negativeButtonText passed in is dropped here, and null makes createAlertDialog
            // skip the negative button.
            null
        }
    )

    /**
     * Shows the items as a list with one checked row (none for -1); the listener gets the tapped
     * row's index and dismisses the dialog itself.
     */
    fun showSingleChoiceDialog(
        context: Context,
        title: String,
        items: Array<out CharSequence>,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setSingleChoiceItems(items, checkedItem, listener)
        .show()
}
