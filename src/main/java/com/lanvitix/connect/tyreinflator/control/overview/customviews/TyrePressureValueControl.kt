/*
 * Shows a tyre pressure between a decrease and an increase button and forwards each press as an
 * AdjustDirection to one TyreSelectionCallback. Each button has a click listener for single taps
 * and a RepeatingTouchListener that sends the same direction repeatedly while held. The control
 * does not change the pressure itself. Callers push the value back with setPressure, which updates
 * the text and enables the decrease button only above zero. Callers may also attach enable
 * conditions to each button.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.binding.ButtonBarBinding
import com.lanvitix.connect.extensions.applyEnabled
import com.lanvitix.connect.tyreinflator.interaction.features.AdjustDirection

@SuppressLint("ClickableViewAccessibility")
class TyrePressureValueControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_PRESSURE: Float = 0.0f
    }

    val binding = ButtonBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: TyreSelectionCallback? = null

    /**
     * Last accepted value; negative input never replaces it.
     */
    private var currentPressure: Float = DEFAULT_PRESSURE

    init {
        binding.statusText.text = "-"

        binding.rightButton.setOnTouchListener(RepeatingTouchListener {
            listener?.onSelectionChanged(AdjustDirection.INCREASE)
        })
        binding.rightButton.setOnClickListener { onIncreaseClick(it) }
        binding.leftButton.setOnTouchListener(RepeatingTouchListener {
            listener?.onSelectionChanged(AdjustDirection.DECREASE)
        })
        binding.leftButton.setOnClickListener { onDecreaseClick(it) }
    }

    private fun onIncreaseClick(v: View) {
        listener?.onSelectionChanged(AdjustDirection.INCREASE)
    }

    private fun onDecreaseClick(v: View) {
        listener?.onSelectionChanged(AdjustDirection.DECREASE)
    }

    private fun setCurrentPressure(value: Float) {
        if (value >= 0) {
            currentPressure = value
            // Zero is shown as "-", matching the initial text. Other values keep two decimals
            // minus one trailing zero: 2.5 formats to "2.50" and shows "2.5", 2.0 shows "2.0", and
            // 2.55 stays "2.55". String.format uses the default locale's decimal separator.
            binding.statusText.text = if (value == 0f) {
                "-"
            } else {
                "%.2f".format(value).removeSuffix("0")
            }
        }
        // Runs even for rejected negative input, so such a value still disables the decrease
        // button.
        binding.leftButton.applyEnabled { value > 0.0f }
    }

    fun setMinusButtonCondition(condition: (() -> Boolean)) {
        // The caller's condition is combined with the stored pressure being above zero, so
        // decreasing stays off at zero.
        binding.leftButton.applyEnabled { condition() && (currentPressure > 0.0f) }
    }

    fun setPlusButtonCondition(condition: (() -> Boolean)) {
        binding.rightButton.applyEnabled { condition() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.rightButton.isEnabled = enabled
        binding.leftButton.isEnabled = enabled
    }

    fun setPressure(pressure: Float) {
        setCurrentPressure(pressure)
    }

    fun setTyrePressureListener(listener: TyreSelectionCallback) {
        this.listener = listener
    }
}
