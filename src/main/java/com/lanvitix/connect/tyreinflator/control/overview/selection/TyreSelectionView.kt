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
     * Null until a tyre is tapped or set through setSelected or showTyrePosition, even though
     * front left is drawn active from the start.
     */
    var selectedTyre: TyrePosition? = null
        private set

    init {
        binding.initDefaultSelection()
    }

    private fun TyreSelectionViewBinding.hideTyreNames() {
        frontLeftTyre.binding.tyreName.visibility = View.GONE
        frontRightTyre.binding.tyreName.visibility = View.GONE
        rearLeftTyre.binding.tyreName.visibility = View.GONE
        rearRightTyre.binding.tyreName.visibility = View.GONE
    }

    // Shows the front left tyre as active by default
    private fun TyreSelectionViewBinding.initDefaultSelection() {
        frontLeftTyre.setActive(true)
    }

    /**
     * Replaces any earlier listener on all four tyres; taps before this is called do nothing.
     */
    fun setOnTyreSelectedListener(onTyreSelected: (TyrePosition) -> Unit) {
        binding.frontLeftTyre.setOnClickListener { selectTyre(TyrePosition.FRONT_LEFT, onTyreSelected) }
        binding.frontRightTyre.setOnClickListener { selectTyre(TyrePosition.FRONT_RIGHT, onTyreSelected) }
        binding.rearLeftTyre.setOnClickListener { selectTyre(TyrePosition.REAR_LEFT, onTyreSelected) }
        binding.rearRightTyre.setOnClickListener { selectTyre(TyrePosition.REAR_RIGHT, onTyreSelected) }
    }

    private fun selectTyre(position: TyrePosition, onTyreSelected: (TyrePosition) -> Unit) {
        // The default front-left highlight is not recorded in selectedTyre, so the first tap on
        // front left still fires the listener; repeat taps on the current tyre and taps while
        // disabled are ignored.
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
            frontLeftTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.FRONT_LEFT }
            frontRightTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.FRONT_RIGHT }
            rearLeftTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.REAR_LEFT }
            rearRightTyre.setVisibleOrHidden(true) { visibleTyrePosition == TyrePosition.REAR_RIGHT }
        }
    }

    /**
     * Exactly one of the four tyres ends up active; the listener is not called from here, so
     * programmatic selection never echoes back to the caller.
     */
    fun setSelected(newlySelectedTyre: TyrePosition) = with(binding) {
        frontLeftTyre.setActive(newlySelectedTyre == TyrePosition.FRONT_LEFT)
        frontRightTyre.setActive(newlySelectedTyre == TyrePosition.FRONT_RIGHT)
        rearLeftTyre.setActive(newlySelectedTyre == TyrePosition.REAR_LEFT)
        rearRightTyre.setActive(newlySelectedTyre == TyrePosition.REAR_RIGHT)
        selectedTyre = newlySelectedTyre
    }
}
