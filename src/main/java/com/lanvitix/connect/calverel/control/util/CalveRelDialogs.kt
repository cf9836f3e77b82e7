package com.lanvitix.connect.calverel.control.util

import android.content.Context
import com.lanvitix.connect.calverel.R
import app.dialog.DialogPresenter

object CalveRelDialogs {

    /**
     * The negative button is shown but has no text or handler given here.
     */
    fun showStoragePermissionDialog(context: Context) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.dashcam_storage_permission_title),
            message = context.getString(R.string.dashcam_storage_permission_message),
            showNegativeButton = true,
            positiveButtonText = context.getString(R.string.dashcam_ok)
        )
    }

    /**
     * The caller's action runs only on the positive button; cancel just dismisses.
     */
    fun showFormatDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.dashcam_format_title),
            message = context.getString(R.string.dashcam_format_message),
            showNegativeButton = true,
            positiveButtonText = context.getString(R.string.dashcam_format),
            onPositiveClick =  { onPositiveClick() },
            negativeButtonText = context.getString(android.R.string.cancel)
            )
    }

    /**
     * No negative button, so the positive action is the only way out of this dialog.
     */
    fun showReconnectDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.dashcam_reconnect_title),
            message = context.getString(R.string.dashcam_reconnect_message),
            showNegativeButton = false,
            positiveButtonText = context.getString(R.string.dashcam_reconnect),
            onPositiveClick = { onPositiveClick() },
        )
    }

    /**
     * Same shape as the reconnect dialog but reuses the positive label of the storage permission
     * dialog.
     */
    fun showLiveViewErrorDialog(context: Context, onPositiveClick:
    () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(R.string.dashcam_live_view_error_title),
            message = context.getString(R.string.dashcam_live_view_error_message),
            showNegativeButton = false,
            positiveButtonText = context.getString(R.string.dashcam_ok),
            onPositiveClick = { onPositiveClick()}
        )
    }

    /**
     * Passes the callback directly rather than wrapping it in a lambda; the effect is the same.
     */
    fun showSettingsErrorDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(
            context = context,
            title = context.getString(R.string.dashcam_settings_error_title),
            message = context.getString(R.string.dashcam_settings_error_message),
            showNegativeButton = false,
            positiveButtonText = context.getString(R.string.dashcam_ok),
            onPositiveClick = onPositiveClick
        )
    }

}
