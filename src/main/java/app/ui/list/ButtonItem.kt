package app.ui.list

import android.view.View
import app.ui.binding.CardBinding
import com.lanvitix.connect.common.R
import r5.a_2

class ButtonItem(private val onClickCallback: () -> Unit): SelectableItem<CardBinding>() {
    override fun p() = R.layout.card

    override fun C(viewBinding: CardBinding, position: Int) {
        // Every tap on the card root runs the callback passed to the constructor.
        viewBinding.root.setOnClickListener(::handleClick)
    }

    override fun H(view: View) = CardBinding.bind(view)

    override fun getBackgroundColor() = null
    /**
     * Selection of other items never changes this button's appearance.
     */
    override fun onItemSelected(itemSelected: a_2<*>) {
        //no responses for this method
    }

    private fun handleClick(view: View) {
        onClickCallback()
    }
}
