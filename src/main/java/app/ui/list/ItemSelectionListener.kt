package app.ui.list

import com.xwray.groupie.Item

/**
 * This generic interface is a definition for class to be able to listen on item that can be selected.
 * @see SelectableItem
 */
interface ItemSelectionListener {
    /**
     * Called when the item in the list is selected
     * @param itemSelected item that has been selected
     */
    fun onItemSelected(itemSelected: Item<*>)
}
