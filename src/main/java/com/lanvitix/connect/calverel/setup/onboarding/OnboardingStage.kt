/*
 * Defines the onboarding stages. Each has a numeric id plus arrays of string and drawable
 * resources. textFor and imageResFor choose the entry for a camera model. The fragment calls
 * fromId first, then both of these methods on the stage it gets back.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.interaction.CalveRelModel

enum class OnboardingStage(val id: Int, @StringRes val textArray: IntArray, @DrawableRes val imageArray: IntArray) {
    EnableHotspot(
        1, intArrayOf(
            R.string.V0,
            R.string.B0,
            R.string.C0
        ),
        intArrayOf(
            R.drawable.g1,
            R.drawable.i1,
            R.drawable.j1
        )
    ) {
        @DrawableRes
        override fun imageResFor(model: CalveRelModel?) = when (model) {
            CalveRelModel.EC2 -> imageArray[1]
            CalveRelModel.EC3 -> imageArray[1]
            CalveRelModel.EC4 -> imageArray[2]
            else -> imageArray[0]
        }

        // Uses the same model-to-index mapping as imageResFor, so the text and the icon always
        // match.
        override fun textFor(model: CalveRelModel?, context: Context): String = context.getString(
            when (model) {
                CalveRelModel.EC2 -> textArray[1]
                CalveRelModel.EC3 -> textArray[1]
                CalveRelModel.EC4 -> textArray[2]
                else -> textArray[0]
            }
        )
    },
    /**
     * Has a single text and a single image, so the model is ignored. It shares drawable a4 with
     * NameCalveRel.
     */
    SelectCalveRel(3, intArrayOf(R.string.I0), intArrayOf(R.drawable.a4)) {
        @DrawableRes
        override fun imageResFor(model: CalveRelModel?) = imageArray[0]

        override fun textFor(model: CalveRelModel?, context: Context) = context.getString(textArray[0])
    },
    NameCalveRel(4, intArrayOf(R.string.G0), intArrayOf(R.drawable.a4)) {
        @DrawableRes
        override fun imageResFor(model: CalveRelModel?) = imageArray[0]

        override fun textFor(model: CalveRelModel?, context: Context) = context.getString(textArray[0])
    };

    abstract fun textFor(model: CalveRelModel?, context: Context): String

    @DrawableRes
    abstract fun imageResFor(model: CalveRelModel?): Int

    companion object {
        /**
         * No stage has id 2. That id, like any other unmatched id, resolves to EnableHotspot.
         */
        fun fromId(id: Int) = values().find { it.id == id } ?: EnableHotspot
    }
}
