/*
 * Pairs a tyre position with a mutable inflated flag.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition

data class TyreInflationState(val tyrePosition: TyrePosition, var isInflated: Boolean)
