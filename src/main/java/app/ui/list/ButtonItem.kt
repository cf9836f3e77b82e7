/*
 * Shows a card whose only behavior is to run the given callback when its root is tapped. It
 * reports no background color and ignores selection changes.
 */
package app.ui.list

import android.view.View
import app.ui.binding.CardBinding
import com.lanvitix.connect.common.R
import com.xwray.groupie.Item

class ButtonItem(private val onClickCallback: () -> Unit): SelectableItem<CardBinding>() {
    override fun getLayout() = R.layout.card

    override fun bind(viewBinding: CardBinding, position: Int) {
        // Each bind sets a new listener, which replaces any earlier one on a recycled view.
        viewBinding.root.setOnClickListener(::handleClick)
    }

    override fun initializeViewBinding(view: View) = CardBinding.bind(view)

    override fun getBackgroundColor() = null
    override fun onItemSelected(itemSelected: Item<*>) {
        //no responses for this method
    }

    private fun handleClick(view: View) {
        onClickCallback()
    }
}
