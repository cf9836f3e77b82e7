package app.features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Adds no span override, so the span size comes from the inherited default.
 */
class FullSpanFeatureItem(
    id: String,
    @StringRes textResId: Int,
    @DrawableRes imageResId: Int,
    isNew: Boolean
) : FeatureItem(id, textResId, imageResId, isNew)
