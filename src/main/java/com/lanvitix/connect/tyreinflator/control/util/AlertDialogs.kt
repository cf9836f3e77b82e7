/*
 * Routes every alert through the private show, which resolves the string ids and passes them to
 * DialogPresenter.showAlertDialog. The public functions differ only in title, message, confirm
 * label, whether a Cancel button is shown and the cancelable setting. Only the low-pressure choice
 * gives Cancel a callback of its own.
 */
package com.lanvitix.connect.tyreinflator.control.util

import android.content.Context
import app.dialog.DialogPresenter
import com.lanvitix.connect.tyreinflator.R

/**
 * The tyre inflator's alert dialogs. Each callback runs on its own button only; Cancel, back and
 * a touch outside just close the dialog where it allows them.
 */
object AlertDialogs {

    fun showLeakTestReady(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.dialog_leak_test_ready_title, R.string.dialog_leak_test_ready_message,
            R.string.dialog_inflate, onConfirm, cancelButton = true)
    }

    fun showTurnOnBluetooth(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.dialog_bluetooth_off_title, R.string.dialog_bluetooth_off_message,
            R.string.dialog_turn_on, onConfirm, cancelButton = true)
    }

    /**
     * Passes no callback, so OK runs nothing of the caller's; showLeakTestPressureLow below works
     * the same way.
     */
    fun showTurnOnLocationServices(context: Context) {
        show(context, R.string.dialog_location_off_title, R.string.dialog_location_off_message)
    }

    fun showLeakTestPressureLow(context: Context) {
        show(context, R.string.dialog_pressure_low_title, R.string.dialog_pressure_low_message)
    }

    /**
     * The one dialog with callbacks on both buttons. It is passed cancelable = false, so the
     * caller expects an answer through Inflate or Cancel.
     */
    fun showLeakTestLowPressureChoice(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit) {
        show(context, R.string.dialog_pressure_low_title, R.string.dialog_pressure_low_choice_message,
            R.string.dialog_inflate, onConfirm, cancelable = false, cancelButton = true, onCancel = onCancel)
    }

    /**
     * Can't be cancelled: OK is the only way out, so the caller's navigation always runs.
     */
    fun showTyreInflatorLost(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.dialog_inflator_lost_title, R.string.dialog_inflator_lost_message,
            android.R.string.ok, onConfirm, cancelable = false)
    }

    /**
     * Can't be cancelled either, so the caller leaves the screen once it is read.
     */
    fun showPressureAboveTarget(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.dialog_above_target_title, R.string.dialog_above_target_message,
            android.R.string.ok, onConfirm, cancelable = false)
    }

    fun showLeakTestInProgress(context: Context, onConfirm: () -> Unit) {
        show(context, R.string.dialog_leak_test_in_progress_title, R.string.dialog_leak_test_in_progress_message,
            R.string.dialog_stop_test, onConfirm, cancelButton = true)
    }

    /**
     * The defaults give a single OK button with no callback on a cancelable dialog. For example,
     * showLeakTestPressureLow passes only the context, title and message, and gets exactly that.
     */
    private fun show(
        context: Context,
        title: Int,
        message: Int,
        positiveText: Int = android.R.string.ok,
        onConfirm: (() -> Unit)? = null,
        cancelable: Boolean = true,
        cancelButton: Boolean = false,
        onCancel: (() -> Unit)? = null
    ) {
        // Title, message and labels are looked up here, so an unknown id throws
        // Resources.NotFoundException when the dialog is shown. onCancel is passed even without a
        // Cancel label; the only caller that passes one also sets cancelButton.
        DialogPresenter.showAlertDialog(
            context = context,
            title = context.getString(title),
            message = context.getString(message),
            cancelable = cancelable,
            positiveButtonText = context.getString(positiveText),
            onPositiveClick = onConfirm,
            negativeButtonText = if (cancelButton) context.getString(android.R.string.cancel) else null,
            onNegativeClick = onCancel
        )
    }
}
