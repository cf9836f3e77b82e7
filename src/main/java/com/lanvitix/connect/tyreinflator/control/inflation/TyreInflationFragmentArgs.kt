/*
 * Carries the single required tyre position argument for the inflation screen, converting it to
 * and from a Bundle under the key tyreSelected. toBundle picks Parcelable or Serializable storage
 * by checking TyrePosition's class at runtime, and fromBundle reverses that, rejecting a missing
 * key or a null value.
 */
package com.lanvitix.connect.tyreinflator.control.inflation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvitix.connect.tyreinflator.control.overview.selection.TyrePosition
import java.io.Serializable

data class TyreInflationFragmentArgs(
  val tyreSelected: TyrePosition
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as a parcelable; a type
    // implementing neither throws.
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
    fun fromBundle(bundle: Bundle): TyreInflationFragmentArgs {
      // The class loader is set so the argument's own class can be found when the stored value is
      // unmarshalled.
      bundle.classLoader = TyreInflationFragmentArgs::class.java.classLoader
      val __tyreSelected : TyrePosition?
      if (bundle.containsKey("tyreSelected")) {
        if (Parcelable::class.java.isAssignableFrom(TyrePosition::class.java) ||
            Serializable::class.java.isAssignableFrom(TyrePosition::class.java)) {
          // bundle.get returns whichever form toBundle stored, so one cast covers both storage
          // branches.
          __tyreSelected = bundle.get("tyreSelected") as TyrePosition?
        } else {
          throw UnsupportedOperationException(TyrePosition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tyreSelected == null) {
          throw IllegalArgumentException("Argument \"tyreSelected\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tyreSelected\" is missing and does not have an android:defaultValue")
      }
      return TyreInflationFragmentArgs(__tyreSelected)
    }
  }
}
