/*
 * Shows the platform date picker opened on the current day. When the user confirms, it publishes
 * the chosen date as a "day/month/year" string under DATE_KEY, in a fragment result keyed by
 * REQUEST_KEY, for listeners on the same FragmentManager.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lanvitix.connect.tyreinflator.R
import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        const val REQUEST_KEY = "dateRequestKey"
        const val DATE_KEY = "date"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()

        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]

        // Passing this fragment as the listener routes the confirmed date to onDateSet.
        return DatePickerDialog(requireActivity(), R.style.DatePickerDialogTheme, this, year, month, day)
    }

    /**
     * Day 5 with month index 2 becomes "5/3/" followed by the year, with no zero padding.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePickerDialog passes the month zero-based, like Calendar.MONTH.
        setFragmentResult(REQUEST_KEY, bundleOf(DATE_KEY to "$dayOfMonth/${month + 1}/$year"))
    }

}
