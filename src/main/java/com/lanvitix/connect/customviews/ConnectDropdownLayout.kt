/*
 * Compound form field that wraps a selection list, with a label read from the custom label
 * attribute. Callers set a string adapter and can then preselect an item by its exact text with
 * setSelectedCountry. They can read the current choice with getText or listen for choices with
 * setOnItemSelected.
 */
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

    val binding: SpinnerFormBinding = SpinnerFormBinding.inflate(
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
                binding.label.text = a.getString(R.styleable.ConnectDropdownLayout_label)
            }
        } finally {
            a.recycle()
        }
    }

    fun setOnItemSelected(onItemSelected: (String) -> Unit) {
        binding.edit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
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
        return binding.edit.selectedItem as? String ?: ""
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        binding.edit.setAdapter(adapter)
    }

    fun setSelectedCountry(countryCode: String?) {
        // A null code leaves the current selection unchanged.
        val countryCode = countryCode ?: return
        val count = binding.edit.adapter.count

        // Selects the first item equal to the code, and with no match the selection stays as it
        // was.
        for (position in 0 until count) {
            if (binding.edit.adapter.getItem(position) as? String == countryCode) {
                binding.edit.setSelection(position)
                break
            }
        }
    }
}
