/*
 * Offers four delete confirmations that share the same title, positive label and negative label
 * resources and differ only in their message resource. Each passes the caller's lambda as the
 * positive-button handler and shows a negative button. None of them deletes anything, so the
 * deletion itself is done by the caller's callback.
 */
package com.lanvitix.connect.calverel.control.util

import android.content.Context
import com.lanvitix.connect.calverel.R
import app.dialog.DialogPresenter

object GalleryDeleteDialogs {

    /**
     * This is the base layout that the other three methods repeat.
     */
    fun showDeleteDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(
            R.string.F2
        ), message = context.getString(
            R.string.E2
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.a2
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.o0)
        )
    }


    /**
     * Identical to showDeleteDialog except for the message resource.
     */
    fun showDeleteLockDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
            title = context.getString(
            R.string.F2
        ), message = context.getString(
            R.string.D2
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.a2
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.o0)
        )
    }


    /**
     * Also differs only by its message resource, so choosing among the four methods changes the
     * text shown, not how confirmation is handled.
     */
    fun showDeleteLocalDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
        title = context.getString(
            R.string.F2
        ), message = context.getString(
            R.string.C2
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.a2
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.o0)
        )
    }

    /**
     * Differs from the others only by its message resource.
     */
    fun showDeleteLocalLockDialog(context: Context, onPositiveClick: () -> Unit) {
        DialogPresenter.showDialog(context = context,
        title = context.getString(
            R.string.F2
        ), message = context.getString(
            R.string.B2
        ), showNegativeButton = true, positiveButtonText = context.getString(
            R.string.a2
        ), onPositiveClick = { onPositiveClick() },
            negativeButtonText = context.getString(R.string.o0)
        )
    }

}
