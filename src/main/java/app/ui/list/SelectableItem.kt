package app.ui.list

import n1.c_2
import r5.a_2

/**
 * Abstract list item that reacts to the selection of items in the list.
 */
abstract class SelectableItem<T: c_2>: a_2<T>(), ItemSelectionListener {
    /**
     * Null means the item supplies no background color.
     */
    abstract fun getBackgroundColor(): Int?
}
