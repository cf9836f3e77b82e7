package app.ui.list

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Abstract list item that reacts to the selection of items in the list.
 */
abstract class SelectableItem<T: ViewBinding>: BindableItem<T>(), ItemSelectionListener {
    /**
     * Null means the item supplies no background color.
     */
    abstract fun getBackgroundColor(): Int?
}
