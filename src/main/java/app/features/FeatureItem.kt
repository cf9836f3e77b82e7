/*
 * A feature card item for a grouped list. On bind it resolves the string and drawable resource IDs
 * through the views' own contexts, shows or hides a "new" marker, and stores featureId in the
 * item's extras under FEATURE_ID. Subclasses supply only constructor values and, optionally, a
 * span width.
 */
package app.features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.binding.CardBinding
import com.lanvitix.connect.R
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem

abstract class FeatureItem(
    val featureId: String,
    @param:StringRes private val textResId: Int,
    @param:DrawableRes private val imageResId: Int,
    private val isNew: Boolean
) : BindableItem<CardBinding>() {
    override fun getLayout(): Int {
        return R.layout.component_feature
    }

    override fun bind(viewBinding: CardBinding, position: Int) {
        viewBinding.textView.text = viewBinding.textView.context.getString(textResId)
        viewBinding.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.imageView.context, imageResId
            )
        )
        // INVISIBLE rather than GONE keeps the marker's space, so marked and unmarked cards share
        // one layout.
        viewBinding.cardView.visibility = if (isNew) View.VISIBLE else View.INVISIBLE
        extras[FEATURE_ID] = featureId
    }

    override fun initializeViewBinding(view: View): CardBinding {
        return CardBinding.bind(view)
    }

    companion object {
        const val FEATURE_ID: String = "feature_id"
    }
}
