/*
 * Feature card that occupies half of the grid's columns.
 */
package app.features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class HalfSpanFeatureItem(
    id: String,
    @StringRes titleId: Int,
    @DrawableRes imageId: Int,
    isNew: Boolean
) : FeatureItem(id, titleId, imageId, isNew) {
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Integer division: a spanCount of 4 gives 2, but an odd spanCount of 3 gives 1.
        return spanCount / 2
    }
}
