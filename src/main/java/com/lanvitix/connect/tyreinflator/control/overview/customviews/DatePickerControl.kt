/*
 * Wraps a two-text layout as a date field. The XML label attribute fills one text, and a tap on
 * the other text opens a DatePickerDialogFragment through the hosting fragment's parent
 * FragmentManager. The shown date is held only in that tapped text, which setDate writes and
 * getText reads. The dialog reports its pick as a fragment result, so the date text changes only
 * when a caller passes it to setDate.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.layout.binding.TextPairBinding
import com.lanvitix.connect.common.R

class DatePickerControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: TextPairBinding =
        TextPairBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One dialog instance is kept for each control, so isAdded below tells whether it is already
     * showing.
     */
    private val pickerDialog: DatePickerDialogFragment = DatePickerDialogFragment()

    init {
        val tcArr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DatePickerControl, 0, 0
        )
        if (tcArr.hasValue(R.styleable.DatePickerControl_label)) {
            binding.valueText.text = tcArr.getString(R.styleable.DatePickerControl_label)
        }
        binding.titleText.setOnClickListener { onPickerClicked(it) }
    }

    // Shows the date picker from the fragment hosting this control
    private fun onPickerClicked(v: View) {
        // The control must sit inside a fragment's view. The isAdded check stops a quick second
        // tap from adding the same dialog twice.
        FragmentManager.findFragment<Fragment>(this)?.parentFragmentManager?.let { fragManager -> if (!pickerDialog.isAdded) pickerDialog.showNow(fragManager, "TimePickerDialog") }
    }

    fun getText(): String {
        return binding.titleText.text.toString()
    }

    fun setDate(date: String) {
        binding.titleText.text = date
    }
}
