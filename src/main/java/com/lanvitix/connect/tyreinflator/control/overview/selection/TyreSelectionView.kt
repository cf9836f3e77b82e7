/*
 * Four-tyre picker that keeps one tyre drawn as active. setSelected marks the chosen tyre active,
 * marks the other three inactive and records the choice in selectedTyre. Clicks pass through
 * selectTyre, which ignores them while the view is disabled or when that tyre is already selected.
 * Otherwise it updates the selection and then calls the listener. showTyrePosition selects a tyre
 * and hides all the names.
 */
package com.lanvitix.connect.tyreinflator.control.overview.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.layout.binding.TyreSelectionViewBinding
import com.lanvitix.connect.extensions.setVisibleOrHidden

class TyreSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TyreSelectionViewBinding = // We directly inflate the content in this FrameLayout
            TyreSelectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This stays null until setSelected runs, even though the first tyre is already drawn active
     * after construction.
     */
    var selectedTyre: TyrePosition? = null
        private set

    init {
        binding.initDefaultSelection()
    }

    private fun TyreSelectionViewBinding.hideTyreNames() {
        // GONE rather than INVISIBLE, so the hidden labels also take no space in the layout.
        firstTyre.binding.label.visibility = View.GONE
        secondTyre.binding.label.visibility = View.GONE
        thirdTyre.binding.label.visibility = View.GONE
        fourthTyre.binding.label.visibility = View.GONE
    }

    // Shows the front left tyre as active by default
    private fun TyreSelectionViewBinding.initDefaultSelection() {
        firstTyre.setActive(true)
    }

    fun setOnTyreSelectedListener(onTyreSelected: (TyrePosition) -> Unit) {
        // Each listener captures a fixed position. Calling this method again replaces all four
        // listeners with ones that use the new callback.
        binding.firstTyre.setOnClickListener { selectTyre(TyrePosition.FRONT_LEFT, onTyreSelected) }
        binding.secondTyre.setOnClickListener { selectTyre(TyrePosition.FRONT_RIGHT, onTyreSelected) }
        binding.thirdTyre.setOnClickListener { selectTyre(TyrePosition.REAR_LEFT, onTyreSelected) }
        binding.fourthTyre.setOnClickListener { selectTyre(TyrePosition.REAR_RIGHT, onTyreSelected) }
    }

    private fun selectTyre(position: TyrePosition, onTyreSelected: (TyrePosition) -> Unit) {
        // For example, with FRONT_LEFT selected, tapping the first tyre does nothing, while
        // tapping the third selects REAR_LEFT and calls the listener once. Because selectedTyre
        // starts as null, the first tap on the first tyre still calls the listener.
        if (isEnabled && position != selectedTyre) {
            setSelected(position)
            onTyreSelected(position)
        }
    }

    /**
     * Selects the given tyre, hides the tyre names and updates each tyre's visibility for that position.
     */
    fun showTyrePosition(visibleTyrePosition: TyrePosition) {
        setSelected(visibleTyrePosition)
        binding.apply {
            hideTyreNames()
            firstTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.FRONT_LEFT }
            secondTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.FRONT_RIGHT }
            thirdTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.REAR_LEFT }
            fourthTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.REAR_RIGHT }
        }
    }

    /**
     * Every call sets all four tyres, so the previous choice is cleared without being tracked.
     * This method never calls the selection listener.
     */
    fun setSelected(newlySelectedTyre: TyrePosition) = with(binding) {
        firstTyre.setActive(newlySelectedTyre == TyrePosition.FRONT_LEFT)
        secondTyre.setActive(newlySelectedTyre == TyrePosition.FRONT_RIGHT)
        thirdTyre.setActive(newlySelectedTyre == TyrePosition.REAR_LEFT)
        fourthTyre.setActive(newlySelectedTyre == TyrePosition.REAR_RIGHT)
        selectedTyre = newlySelectedTyre
    }
}
