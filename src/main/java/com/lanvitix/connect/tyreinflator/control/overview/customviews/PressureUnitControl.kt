/*
 * Maps two radio buttons in a group to pressure units, the first to BAR and the second to PSI.
 * Each newly checked unit is logged and then reported to one PressureUnitListener. Callers can
 * read the current unit, select one from code, or enable and disable the whole group. Selecting
 * from code goes through the same checked-change path, so setPressureUnits also notifies the
 * listener.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.binding.RadioGroupBinding
import app.tyre.PressureUnit
import com.lanvitix.connect.extensions.setChildrenEnabled
import timber.log.Timber

class PressureUnitControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = RadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: PressureUnitListener? = null

    init {
        binding.firstRadio.setOnCheckedChangeListener { button, isChecked -> onBarChecked(button, isChecked) }
        binding.secondRadio.setOnCheckedChangeListener { button, isChecked -> onPsiChecked(button, isChecked) }
    }

    private fun onBarChecked(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            Timber.d("Pressure unit changed to BAR.")
            listener?.onPressureUnitChanged(PressureUnit.BAR)
        }
    }

    private fun onPsiChecked(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            Timber.d("Pressure unit changed to PSI.")
            listener?.onPressureUnitChanged(PressureUnit.PSI)
        }
    }

    /**
     * With neither button checked, PSI is returned, the same result as when the second button is
     * checked.
     */
    fun getSelectedPressureUnits(): PressureUnit {
        return if (binding.firstRadio.isChecked) {
            PressureUnit.BAR
        } else if (binding.secondRadio.isChecked) {
            PressureUnit.PSI
        } else {
            PressureUnit.PSI
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling the container alone does not reach the radio buttons, so the group's children
        // get the same state.
        binding.radioGroup.setChildrenEnabled { enabled }
    }

    fun setPressureUnitListener(listener: PressureUnitListener) {
        this.listener = listener
    }

    fun setPressureUnits(pressureUnits: PressureUnit) {
        val button = when (pressureUnits) {
            PressureUnit.BAR -> binding.firstRadio
            PressureUnit.PSI -> binding.secondRadio
            else -> {
                Timber.e("Unknown pressure unit attempting to be set: $pressureUnits")
                return
            }
        }
        // This triggers onBarChecked or onPsiChecked, which notify the listener. Checking a button
        // that is already checked changes nothing and sends no callback.
        button.isChecked = true
    }
}
