/*
 * Groupie grid item that shows one CalveRelModel as a card with its display name and image.
 * Binding also stores the model in the item's extras, so a click listener can read back which
 * model was chosen. The span size lets an odd last model fill a whole row in a two-column grid.
 */
package com.lanvitix.connect.calverel.setup.installation.selection

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import com.lanvitix.connect.extensions.isOdd
import app.binding2.CardItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class CalveRelItem(private val calveRelModel: CalveRelModel) :
    BindableItem<CardItemBinding>() {
    companion object {
        private const val FULL_SPAN = 2
        private const val SINGLE_SPAN = 1

        const val DASH_CAM_KEY = "dash_cam"
    }

    override fun bind(viewBinding: CardItemBinding, position: Int) {
        viewBinding.run {
            val context = titleText.context
            titleText.text = calveRelModel.getDisplayName(context)
            thumbnail.setImageDrawable(ContextCompat.getDrawable(context, calveRelModel.imageRes))
        }
        // InstallCalveRelFragment reads the model back from this key when the card is clicked.
        extras[DASH_CAM_KEY] = calveRelModel
    }

    override fun initializeViewBinding(view: View) = CardItemBinding.bind(view)

    // The last model takes the whole row when the model count is odd.
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // The result depends only on the enum: spanCount and position are ignored. With five
        // models the fifth returns 2 and the others 1. With four models every item returns 1.
        return if (calveRelModel == CalveRelModel.values().last() && CalveRelModel.values().size.isOdd()) {
            FULL_SPAN
        } else {
            SINGLE_SPAN
        }
    }

    override fun getLayout() = R.layout.card_item
}
