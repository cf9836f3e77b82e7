package com.lanvitix.connect.customviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanvitix.connect.common.R
import app.ui.binding.AutoCompleteFormBinding

class ConnectAutoCompleteTextViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val normalBackground: Drawable?
    private val errorBackground: Drawable?

    val binding: AutoCompleteFormBinding = AutoCompleteFormBinding.inflateWithParent(LayoutInflater.from(context), this, true)

    init {
        // Both backgrounds are loaded once here and swapped on error state, rather than being
        // reloaded on every change.
        errorBackground = ContextCompat.getDrawable(context, R.drawable.bg_input_error)
        normalBackground = ContextCompat.getDrawable(context, R.drawable.bg_input_normal)

        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ConnectAutoCompleteTextViewLayout,
            0,
            0
        )

        // The TypedArray must be recycled even if reading an attribute throws, hence the finally.
        try {
            if (a.hasValue(R.styleable.ConnectAutoCompleteTextViewLayout_hint)) {
                binding.hintView.text = a.getString(R.styleable.ConnectAutoCompleteTextViewLayout_hint)
                binding.hintView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hint_text
                    )
                )
            }
            binding.inputField.background = normalBackground
        } finally {
            a.recycle()
        }

        // Applied again outside the try, so the normal background is set whether or not attribute
        // reading succeeded.
        binding.inputField.background = normalBackground

        // Any edit removes a shown error, so a message disappears as soon as the user starts
        // correcting the input.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.inputField.setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
    }

    fun setOnTextChangedCallback(callback: (String) -> Unit) {
        // Adds a second watcher rather than replacing the first; calling this repeatedly stacks
        // callbacks that all fire on each change.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let { callback(it) }
                clearError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun getText(): String {
        return binding.inputField.text.toString()
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        binding.inputField.setAdapter(adapter)
    }

    /**
     * A null message is treated as a request to clear the error state.
     */
    fun setError(errorMessage: String?) {
        errorMessage?.let {
            binding.labelView.visibility = VISIBLE
            binding.labelView.text = it
            binding.inputField.background = errorBackground
        } ?: run {
            clearError()
        }
        invalidate()
    }

    fun setText(text: String?) {
        binding.inputField.setText(text)
    }

    private fun clearError() {
        binding.labelView.text = ""
        binding.labelView.visibility = GONE
        binding.inputField.background = normalBackground
    }

    private fun handleFocusChange(hasFocus: Boolean) {
        val adapter = binding.inputField.adapter
        // True only when an adapter exists and has items; a missing adapter counts as empty.
        val hasAdapter = adapter?.isEmpty == false
        // Opens suggestions on focus without waiting for typing, but never shows an empty
        // dropdown.
        if (hasFocus && hasAdapter) {
            binding.inputField.showDropDown()
        }
    }
}
