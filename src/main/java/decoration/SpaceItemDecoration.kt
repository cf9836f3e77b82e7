/*
 * Every item gets the same offsets on all sides, so neighbours sit twice the space apart:
 * verticalSpace 8 leaves 16 px between rows but 8 px above the first.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space, in pixels, around every item of a list: [horizontalSpace] to its left
 * and right, [verticalSpace] above and below.
 */
class SpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace)
    }
}
