/*
 * Offers two checkable buttons for the tyre season, the first meaning SUMMER and the second
 * WINTER, and lets callers read or set the choice. Reading falls back to SUMMER when neither
 * button is checked.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.binding.TyreTypeControlBinding
import com.lanvitix.connect.tyreinflator.control.overview.TyreSeason

class TyreTypeControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: TyreTypeControlBinding =
        TyreTypeControlBinding.inflate(LayoutInflater.from(context), this, true)

    fun getSelectedTyreType(): TyreSeason {
        return if (binding.firstButton.isChecked) {
            TyreSeason.SUMMER
        } else if (binding.secondButton.isChecked) {
            TyreSeason.WINTER
        } else {
            TyreSeason.SUMMER
        }
    }

    /**
     * Writing both flags checks the chosen button and also clears the button for the other season.
     */
    fun setSelectedType(tyreType: TyreSeason) {
        binding.firstButton.isChecked = tyreType == TyreSeason.SUMMER
        binding.secondButton.isChecked = tyreType == TyreSeason.WINTER
    }
}
