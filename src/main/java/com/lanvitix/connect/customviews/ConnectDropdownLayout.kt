package com.lanvitix.connect.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitix.connect.common.R
import app.ui.binding.SpinnerFormBinding

class ConnectDropdownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: SpinnerFormBinding = SpinnerFormBinding.inflateWithParent(
        LayoutInflater.from(
            context
        ),
        this,
        true
    )

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ConnectDropdownLayout,
            0,
            0
        )

        try {
            if (a.hasValue(R.styleable.ConnectDropdownLayout_label)) {
                binding.labelView.text = a.getString(R.styleable.ConnectDropdownLayout_label)
            }
        } finally {
            a.recycle()
        }
    }

    fun setOnItemSelected(onItemSelected: (String) -> Unit) {
        // Replaces any earlier listener, so only the latest callback is kept.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (view as? android.widget.TextView)?.text?.let {
                    onItemSelected.invoke(it.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    fun getText(): String {
        // Returns an empty string when nothing is selected or the selected item is not a String.
        return binding.spinner.selectedItem as? String ?: ""
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        binding.spinner.setAdapter(adapter)
    }

    /**
     * Null leaves the current selection untouched; if no item matches exactly, the selection also
     * stays as it was.
     */
    fun setSelectedCountry(countryCode: String?) {
        val countryCode = countryCode ?: return
        val count = binding.spinner.adapter.count

        // Linear scan; the first matching position wins when the adapter holds duplicates.
        for (position in 0 until count) {
            if (binding.spinner.adapter.getItem(position) as? String == countryCode) {
                binding.spinner.setSelection(position)
                break
            }
        }
    }
}
