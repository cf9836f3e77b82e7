package com.lanvitix.connect.calverel.control.util

import android.content.Context
import com.lanvitix.connect.calverel.R
import app.dialog.DialogPresenter

object GalleryDeleteDialogs {

    /**
     * All four delete dialogs share title, confirm and cancel texts and differ only in the message
     * resource.
     */
    fun showDeleteDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(
            R.string.dashcam_delete_title
        ), message = context.getString(
            R.string.dashcam_delete_message
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.dashcam_delete
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.dashcam_cancel)
        )
    }


    /**
     * Same as showDeleteDialog with a different message resource.
     */
    fun showDeleteLockDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(
            R.string.dashcam_delete_title
        ), message = context.getString(
            R.string.dashcam_delete_lock_message
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.dashcam_delete
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.dashcam_cancel)
        )
    }


    /**
     * Same as showDeleteDialog with a different message resource.
     */
    fun showDeleteLocalDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
        title = context.getString(
            R.string.dashcam_delete_title
        ), message = context.getString(
            R.string.dashcam_delete_local_message
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.dashcam_delete
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.dashcam_cancel)
        )
    }

    /**
     * Same as showDeleteDialog with a different message resource.
     */
    fun showDeleteLocalLockDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
        title = context.getString(
            R.string.dashcam_delete_title
        ), message = context.getString(
            R.string.dashcam_delete_local_lock_message
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.dashcam_delete
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.dashcam_cancel)
        )
    }

}
