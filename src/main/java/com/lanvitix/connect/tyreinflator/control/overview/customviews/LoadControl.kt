/*
 * Turns a pair of radio buttons into laden and unladen choices. Checking the first reports
 * TyreLoad.LADEN and checking the second reports TyreLoad.UNLADEN to the single registered
 * LoadControlListener. Only the newly checked button reports, so one switch gives one callback.
 * Changes made before setLoadControlListener is called are dropped.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.binding.RadioPairBinding
import com.lanvitix.connect.model.TyreLoad

class LoadControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = RadioPairBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until set; a later call replaces the earlier listener.
     */
    private var listener: LoadControlListener? = null

    init {
        // CompoundButton also fires this listener when code changes the checked state, not only on
        // a tap.
        binding.secondRadio.setOnCheckedChangeListener { button, isChecked -> onUnladenChecked(button, isChecked) }
        binding.firstRadio.setOnCheckedChangeListener { button, isChecked -> onLadenChecked(button, isChecked) }
    }

    private fun onUnladenChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            listener?.onLoadStateChanged(TyreLoad.UNLADEN)
        }
    }

    private fun onLadenChecked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            listener?.onLoadStateChanged(TyreLoad.LADEN)
        }
    }

    fun setLoadControlListener(listener: LoadControlListener) {
        this.listener = listener
    }

    interface LoadControlListener {
        fun onLoadStateChanged(type: TyreLoad)
    }
}
