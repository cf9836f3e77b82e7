package app.features

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.binding.FeatureBinding
import com.lanvitix.connect.R
import android.view.View
import androidx.core.content.ContextCompat
import app.items.BindableItem

abstract class FeatureItem(
    val featureId: String,
    @param:StringRes private val textResId: Int,
    @param:DrawableRes private val imageResId: Int,
    private val isNew: Boolean
) : BindableItem<FeatureBinding>() {
    /**
     * Every subclass shares this one layout unless it overrides the method.
     */
    override fun getLayoutId(): Int {
        return R.layout.component_feature
    }

    override fun bind(viewBinding: FeatureBinding, position: Int) {
        // The string resolves through the view's own context, so it follows that view's
        // configuration.
        viewBinding.feature.text = viewBinding.feature.context.getString(textResId)
        viewBinding.featureIcon.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.featureIcon.context, imageResId
            )
        )
        // INVISIBLE rather than GONE keeps the badge's space, so rows stay aligned whether or not
        // they are new.
        viewBinding.newBadge.visibility = if (isNew) View.VISIBLE else View.INVISIBLE
        // The feature id is written into extras on every bind, so it stays readable from the bound
        // item.
        extras[FEATURE_ID] = featureId
    }

    override fun createBinding(view: View): FeatureBinding {
        return FeatureBinding.bind(view)
    }

    companion object {
        /**
         * This is the key under which the feature id is stored in extras.
         */
        const val FEATURE_ID: String = "feature_id"
    }
}
