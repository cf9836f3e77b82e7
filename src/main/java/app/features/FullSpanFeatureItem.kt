/*
 * Feature card with no span override, so it keeps the inherited span size.
 */
package app.features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class FullSpanFeatureItem(
    id: String,
    @StringRes titleId: Int,
    @DrawableRes imageId: Int,
    isNew: Boolean
) : FeatureItem(id, titleId, imageId, isNew)
