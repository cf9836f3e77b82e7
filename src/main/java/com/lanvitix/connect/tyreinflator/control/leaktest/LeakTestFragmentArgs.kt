/*
 * Carries the single required tyreSelected argument of the leak test screen to and from a Bundle
 * under the key tyreSelected. toBundle and fromBundle both choose the storage path from the
 * TyrePosition type itself, so the same type check picks the same branch on each side. Types that
 * are neither Parcelable nor Serializable are rejected with UnsupportedOperationException.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import java.io.Serializable

data class LeakTestFragmentArgs(
    val tyreSelected: TyrePosition
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when a type is both. An enum is Serializable, so an enum TyrePosition
        // takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(TyrePosition::class.java)) {
            result.putParcelable("tyreSelected", this.tyreSelected as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TyrePosition::class.java)) {
            result.putSerializable("tyreSelected", this.tyreSelected as Serializable)
        } else {
            throw UnsupportedOperationException(TyrePosition::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeakTestFragmentArgs {
            // Set so the bundle can resolve app classes when it unmarshals the stored value.
            bundle.classLoader = LeakTestFragmentArgs::class.java.classLoader
            val __tyreSelected : TyrePosition?
            if (bundle.containsKey("tyreSelected")) {
                if (Parcelable::class.java.isAssignableFrom(TyrePosition::class.java) ||
                    Serializable::class.java.isAssignableFrom(TyrePosition::class.java)) {
                    // A key that is present but holds null is rejected here, so args are never
                    // built with a null position.
                    __tyreSelected = bundle.get("tyreSelected") as TyrePosition?
                    if (__tyreSelected == null) {
                        throw IllegalArgumentException("Argument \"tyreSelected\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TyrePosition::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tyreSelected\" is missing and does not have an android:defaultValue")
            }
            return LeakTestFragmentArgs(__tyreSelected)
        }
    }
}
