/*
 * Builds alert dialogs from string resources, handing title, message, button texts, cancelability
 * and click callbacks to DialogPresenter.
 */
package app.vehicle.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.dialog.DialogPresenter
import com.lanvitix.addvehicle.R

object VehicleDialogs {

    /**
     * Goes through createAlertDialog and returns its result, whereas the delete and permission
     * dialogs call showAlertDialog and return nothing; onPositiveClick defaults to null.
     */
    fun showGeneralErrorDialog(context: Context, onPositiveClick: (() -> Unit)? = null): AlertDialog {
        val positiveButtonText = context.getString(android.R.string.ok)
        // Texts are resolved from resources at call time, so they follow the context's current
        // locale.
        val message = context.getString(R.string.general_error_body)
        val title = context.getString(R.string.error)
        return DialogPresenter.createAlertDialog(
            context = context,
            title = title,
            message = message,
            cancelable = false,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick
        )
    }

    /**
     * Creates the error dialog shown when vehicles could not be fetched from Autodata
     *
     */
    fun showAutodataErrorDialog(context: Context, onPositiveClick: () -> Unit): AlertDialog {
        // Same shape as the general error dialog but with a required callback and fetch-failure
        // texts.
        val positiveButtonText = context.getString(android.R.string.ok)
        val message = context.getString(R.string.autodata_error_fetch_vehicles)
        val title = context.getString(R.string.autodata_error_title)

        return DialogPresenter.createAlertDialog(
            context = context,
            title = title,
            message = message,
            cancelable = false,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick
        )
    }

    /**
     * Passes cancelable = false and a callback only for the positive button; the cancel button
     * gets no handler.
     */
    fun showDeleteVehicleDialog(context: Context, onPositiveClick: () -> Unit) {
        val title = context.getString(R.string.delete_vehicle_title)
        val message = context.getString(R.string.delete_vehicle_body)
        val negativeButtonText = context.getString(android.R.string.cancel)
        val positiveButtonText = context.getString(R.string.delete)
        DialogPresenter.showAlertDialog(
            context = context,
            title = title,
            message = message,
            cancelable = false,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick,
            negativeButtonText = negativeButtonText
        )
    }

    /**
     * Informational only: no callback is passed and, unlike the other dialogs, it is cancelable.
     */
    fun showPermissionDeniedDialog(context: Context) {
        val positiveButtonText = context.getString(android.R.string.ok)
        val message = context.getString(R.string.add_vehicle_storage_permission_denied_message)
        val title = context.getString(R.string.permission_denied)

        DialogPresenter.showAlertDialog(
            context = context,
            title = title,
            message = message,
            cancelable = true,
            positiveButtonText = positiveButtonText
        )
    }
}
