/*
 * Compound form field that wraps an auto-complete text box with a hint and an error label.
 * setError swaps the box background and shows the label, and any text change clears it again
 * through clearError. Gaining focus opens the suggestion dropdown when an adapter with items is
 * set. setOnTextChangedCallback adds a further watcher that reports each new text to the caller.
 */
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

    /**
     * Both backgrounds are loaded once in init and then swapped by setError and clearError.
     */
    private val normalBackground: Drawable?
    private val errorBackground: Drawable?

    val binding: AutoCompleteFormBinding = AutoCompleteFormBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        errorBackground = ContextCompat.getDrawable(context, R.drawable.bg_input_error)
        normalBackground = ContextCompat.getDrawable(context, R.drawable.bg_input_normal)

        // Reads the custom hint attribute, and the finally block recycles the TypedArray even if
        // reading throws.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ConnectAutoCompleteTextViewLayout,
            0,
            0
        )

        try {
            // Without a hint attribute, the hint view keeps the text and color from its layout.
            if (a.hasValue(R.styleable.ConnectAutoCompleteTextViewLayout_hint)) {
                binding.hint.text = a.getString(R.styleable.ConnectAutoCompleteTextViewLayout_hint)
                binding.hint.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hint_text
                    )
                )
            }
            binding.edit.background = normalBackground
        } finally {
            a.recycle()
        }

        binding.edit.background = normalBackground

        // Clears the error on every edit, so an error stays visible only until the user changes
        // the text.
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edit.setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
    }

    /**
     * Each call adds another watcher instead of replacing the last one, so calling it twice makes
     * both callbacks fire on every change.
     */
    fun setOnTextChangedCallback(callback: (String) -> Unit) {
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence skips the callback but still clears the error.
                s?.toString()?.let { callback(it) }
                clearError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun getText(): String {
        return binding.edit.text.toString()
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        binding.edit.setAdapter(adapter)
    }

    /**
     * A null message clears the error rather than showing an empty one.
     */
    fun setError(errorMessage: String?) {
        errorMessage?.let {
            binding.label.visibility = VISIBLE
            binding.label.text = it
            binding.edit.background = errorBackground
        } ?: run {
            clearError()
        }
        invalidate()
    }

    fun setText(text: String?) {
        binding.edit.setText(text)
    }

    private fun clearError() {
        binding.label.text = ""
        binding.label.visibility = GONE
        binding.edit.background = normalBackground
    }

    private fun handleFocusChange(hasFocus: Boolean) {
        val adapter = binding.edit.adapter
        // False when no adapter is set or it has no items, so focus alone does not open an empty
        // dropdown.
        val hasAdapter = adapter?.isEmpty == false
        if (hasFocus && hasAdapter) {
            binding.edit.showDropDown()
        }
    }
}
