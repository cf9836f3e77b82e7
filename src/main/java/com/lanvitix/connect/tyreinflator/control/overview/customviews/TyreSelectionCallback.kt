/*
 * Declares a single callback method that hands an AdjustDirection to its implementer when a
 * selection changes.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import com.lanvitix.connect.tyreinflator.interaction.features.AdjustDirection

interface TyreSelectionCallback {
    fun onSelectionChanged(adjustDirection: AdjustDirection)
}
