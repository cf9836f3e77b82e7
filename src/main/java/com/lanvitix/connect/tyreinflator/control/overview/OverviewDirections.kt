/*
 * Builds the navigation actions from the overview screen to the tyre inflation screen and the leak
 * test screen, each carrying the selected tyre position. The companion functions are the entry
 * points. Each one returns a NavDirections data class whose action id picks the destination and
 * whose getArguments packs the tyre under the key tyreSelected. The tyre goes in as a Parcelable
 * when TyrePosition implements Parcelable, and otherwise as a Serializable. Building the Bundle
 * throws UnsupportedOperationException if TyrePosition implements neither.
 */
package com.lanvitix.connect.tyreinflator.control.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitix.connect.tyreinflator.R
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import java.io.Serializable

class OverviewDirections private constructor() {
    companion object {
        fun toTyreInflationFragment(tyreSelected: TyrePosition): NavDirections =
            OverviewDirections.ToTyreInflationFragment(tyreSelected)

        fun toLeakTestFragment(tyreSelected: TyrePosition): NavDirections =
            OverviewDirections.ToLeakTestFragment(tyreSelected)
    }

    data class ToTyreInflationFragment(val tyreSelected: TyrePosition) : NavDirections {
        override fun getActionId(): Int = R.id.toTyreInflationFragment

        override fun getArguments(): Bundle {
            val result: Bundle = Bundle()
            // The check is made on the TyrePosition class rather than on the instance, so every
            // value takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(TyrePosition::class.java)) {
                result.putParcelable("tyreSelected", tyreSelected as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TyrePosition::class.java)) {
                    throw UnsupportedOperationException(
                        "${TyrePosition::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("tyreSelected", tyreSelected as Serializable?)
            }
            return result
        }
    }

    /**
     * Packs its argument the same way as ToTyreInflationFragment; only the action id differs.
     */
    data class ToLeakTestFragment(val tyreSelected: TyrePosition) : NavDirections {
        override fun getActionId(): Int = R.id.toLeakTestFragment

        override fun getArguments(): Bundle {
            val result: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TyrePosition::class.java)) {
                result.putParcelable("tyreSelected", tyreSelected as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TyrePosition::class.java)) {
                    throw UnsupportedOperationException(
                        "${TyrePosition::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("tyreSelected", tyreSelected as Serializable?)
            }
            return result
        }
    }
}
