/*
 * Wraps a form input in a frame that inflates a caption, an edit field and an error label, then
 * configures them from XML attributes during construction. The init block reads the caption, input
 * type, hint and two backgrounds, and then installs a focus listener. Afterwards setError swaps
 * the field between the error and normal backgrounds while showing or hiding the message, and any
 * focus change clears a shown error. Text is read and written through the edit field, and
 * text-change callbacks are adapted from TextWatcher to a plain lambda.
 */
package com.lanvitix.connect.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.ui.binding.EditTextFormBinding

class ConnectEditTextLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding: EditTextFormBinding = EditTextFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both backgrounds are resolved once in init and reused, so setError and clearError only
     * assign them; each falls back to a drawable from the common module when its attribute is
     * absent.
     */
    private val normalBackground: Drawable?
    private val errorBackground: Drawable?

    init {

        // Read attributes passed on customized EditText
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable, 0, 0
        )

        try {
            val hintTextView = binding.hint;
            if (typedArray.hasValue(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_label)) {
                val labelText = typedArray.getString(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_label)
                hintTextView.text = labelText;
            }

            val editText = binding.edit;
            if (typedArray.hasValue(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_android_inputType)) {
                val value = TypedValue()
                typedArray.getValue(
                    com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_android_inputType,
                    value
                )
                // The comparison is exact, so only an inputType equal to text|textPassword gets
                // the masking transformation; textPassword combined with any further flag does not
                // match.
                if (value.data == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    editText.transformationMethod = PasswordTransformationMethod()
                }
                // The no-suggestions flag is OR-ed onto whatever type was configured; when the
                // attribute is absent the field keeps the type its own layout gives it.
                editText.inputType = value.data or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            if (typedArray.hasValue(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_hint)) {
                val hintText = typedArray.getString(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_hint)
                editText.hint = hintText
            }

            normalBackground =
                if (typedArray.hasValue(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_normalBackground))
                    typedArray.getDrawable(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_normalBackground)
                else
                    ContextCompat.getDrawable(
                        context,
                        com.lanvitix.connect.common.R.drawable.bg_input_normal
                    )
            editText.background = normalBackground

            errorBackground =
                if (typedArray.hasValue(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_errorBackground))
                    typedArray.getDrawable(com.lanvitix.connect.common.R.styleable.ConnectEditTextLayoutStyleable_errorBackground)
                else
                    ContextCompat.getDrawable(
                        context,
                        com.lanvitix.connect.common.R.drawable.bg_input_error
                    )
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

        // The listener is installed only after the backgrounds are assigned, because clearError
        // reads normalBackground.
        setFocusListener()
    }

    private fun clearError() {
        binding.label.text = ""
        binding.label.visibility = View.GONE
        binding.edit.background = normalBackground
    }

    private fun setFocusListener() {
        // Gaining and losing focus both clear the error, since the handler ignores hasFocus and
        // the view.
        binding.edit.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(
                this,
                v,
                hasFocus
            )
        }
    }

    private fun onFocusChanged(
        this_: ConnectEditTextLayout,
        v: View?,
        hasFocus: Boolean
    ) {
        this_.clearError()
    }

    fun getText(): String {
        return binding.edit.text.toString()
    }

    fun getUserInput(): String {
        return binding.edit.text.toString()
    }

    /**
     * A null message clears the error, while any non-null message, even an empty one, shows the
     * label and the error background.
     */
    fun setError(message: String?) {
        message?.let {
            with(binding) {
                label.visibility = View.VISIBLE
                label.text = it
                edit.background = errorBackground
            }
        } ?: clearError()
        invalidate()
    }

    fun setLabel(label: String) {
        binding.hint.text = label
    }

    /**
     * Each call adds another watcher rather than replacing the previous one, so callbacks
     * accumulate and all of them fire on every change, including changes made by setText.
     */
    fun setOnTextChangedListener(onTextChangedListener: () -> Unit) {
        binding.edit.addTextChangedListener(TextChangeListener(onTextChangedListener))
    }

    fun setText(str: String?) {
        // Null is written as an empty string, which still triggers the registered text-change
        // callbacks.
        binding.edit.setText(str ?: "")
    }

    /**
     * Adapts TextWatcher to a no-argument lambda and forwards only onTextChanged, so the callback
     * receives no text or positions.
     */
    private class TextChangeListener : TextWatcher {
        private val listener: () -> Unit

        constructor(textChangeListener: () -> Unit) {
            listener = textChangeListener
        }

        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            listener.invoke()
        }
    }
}
