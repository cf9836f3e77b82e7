/*
 * Each lookup goes through the injected Context, so the text follows that Context's current
 * configuration, such as its locale.
 */
package o5

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads string resources for classes that hold no Context of their own, such as view models.
 */
class StringProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
