/*
 * Lists the brands with their product categories and picks the one this build is for by matching
 * the flavor name.
 */
package brand

import com.lanvitix.connect.BuildConfig
import com.lanvitix.connect.common.ProductCategory

/**
 * The brands the app is built for, each with the product categories that it sells.
 */
enum class Brand(val friendlyName: String, val productCategories: List<ProductCategory>) {
    LANVITIX("Lanvitix", listOf(ProductCategory.CALVEREL, ProductCategory.TYRE_INFLATOR)),
    RING("Ring", listOf(ProductCategory.CALVEREL, ProductCategory.TYRE_INFLATOR)),
    SYLVANIA("Sylvania", listOf(ProductCategory.CALVEREL));

    /**
     * A membership test on the brand's own list. For example,
     * SYLVANIA.supports(ProductCategory.TYRE_INFLATOR) is false.
     */
    fun supports(category: ProductCategory): Boolean = category in productCategories

    /**
     * current() scans the entries on every call with no caching. For example, the flavor "ring"
     * gives RING. TYRE_INFLATOR re-runs that scan each time it is read.
     */
    companion object {
        /**
         * The brand named by the build's flavor; a flavor that names no brand builds the Lanvitix
         * app.
         */
        @JvmStatic
        fun current(): Brand =
            values().firstOrNull { it.name.equals(BuildConfig.flavor, ignoreCase = true) } ?: LANVITIX

        /**
         * The brand that the tyre inflator carries: the current one.
         */
        val TYRE_INFLATOR: Brand
            get() = current()
    }
}
