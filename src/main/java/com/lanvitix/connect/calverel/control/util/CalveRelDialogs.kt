/*
 * Wraps DialogPresenter.showDialog with fixed string resources, so callers pass only a Context
 * and, for most dialogs, a positive-button callback. Each method reads its title, message and
 * button labels through the given Context each time it is called. The storage-permission and
 * format dialogs show a negative button; the reconnect, live-view-error and settings-error dialogs
 * hide it.
 */
package com.lanvitix.connect.calverel.control.util

import android.content.Context
import com.lanvitix.connect.calverel.R
import app.dialog.DialogPresenter

object CalveRelDialogs {

    /**
     * Passes no onPositiveClick and no negativeButtonText, so those buttons use whatever defaults
     * DialogPresenter applies.
     */
    fun showStoragePermissionDialog(context: Context) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.l5),
            message = context.getString(R.string.O5),
            showNegativeButton = true,
            positiveButtonText = context.getString(R.string.Z4)
        )
    }

    /**
     * The negative button uses the platform's own cancel label, and only the positive button
     * receives the caller's callback.
     */
    fun showFormatDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.Q0),
            message = context.getString(R.string.N0),
            showNegativeButton = true,
            positiveButtonText = context.getString(R.string.O0),
            onPositiveClick =  { onPositiveClick() },
            negativeButtonText = context.getString(android.R.string.cancel)
            )
    }

    /**
     * The negative button is hidden, so the positive button is the only button given a handler.
     */
    fun showReconnectDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.q5),
            message = context.getString(R.string.p5),
            showNegativeButton = false,
            positiveButtonText = context.getString(R.string.B5),
            onPositiveClick = { onPositiveClick() },
        )
    }

    fun showLiveViewErrorDialog(context: Context, onPositiveClick:
    () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.c1),
            message = context.getString(R.string.C3),
            showNegativeButton = false,
            positiveButtonText = context.getString(R.string.Z4),
            onPositiveClick = { onPositiveClick()}
        )
    }

    /**
     * The callback is passed as is rather than wrapped in a lambda, so it is still the function
     * run on the positive click.
     */
    fun showSettingsErrorDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(
            context = context,
            title = context.getString(R.string.v1),
            message = context.getString(R.string.C5),
            showNegativeButton = false,
            positiveButtonText = context.getString(R.string.Z4),
            onPositiveClick = onPositiveClick
        )
    }

}
