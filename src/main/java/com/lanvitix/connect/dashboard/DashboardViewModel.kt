/*
 * Supplies the dashboard with its feature tiles, its vehicle stream, its logo, a brand check and
 * two onboarding flags. Tiles are built once, at construction, from the current brand's product
 * categories. Vehicles come from the repository's flow adapted to LiveData, and each flag is a
 * single read from a preference flow that suspends until a value arrives.
 */
package com.lanvitix.connect.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import brand.Brand
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import com.lanvitix.connect.extensions.isOdd
import com.lanvitix.connect.preferences.PreferenceRepository
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import app.features.FullSpanFeatureItem
import app.features.HalfSpanFeatureItem
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DashboardViewModel @Inject constructor(
    private val preferences: PreferenceRepository,
    private val vehicleRepository: VehicleRepository
) : ViewModel() {

    /**
     * Must stay declared before features: property initializers run top to bottom, and
     * buildFeatures reads this list, which would still be null if the two were swapped.
     */
    private val vehicles = Brand.current().productCategories
    val features = buildFeatures()
    /**
     * asLiveData collects the flow only while there are active observers and stops shortly after
     * the last one leaves.
     */
    val vehicleLiveData = vehicleRepository.getVehicles().asLiveData()

    private fun buildFeatures(): Group {
        // For the two-column grid, 3 categories give half-span tiles at indices 0 and 1 and a
        // full-span tile at index 2, the last of an odd count; 4 categories give four half-span
        // tiles.
        return Section().also { section ->
            vehicles.forEachIndexed { index, category ->
                // with an odd count the last feature takes the full row
                val item = if (index == vehicles.lastIndex && vehicles.size.isOdd()) {
                    FullSpanFeatureItem(
                        id = category.id,
                        titleId = category.textRes,
                        imageId = category.imageRes,
                        isNew = category.isNew
                    )
                } else {
                    HalfSpanFeatureItem(
                        id = category.id,
                        titleId = category.textRes,
                        imageId = category.imageRes,
                        isNew = category.isNew
                    )
                }
                section.add(item)
            }
        }
    }

    fun getLogoResId(): Int {
        return R.drawable.logo
    }

    /**
     * Compares against the brand at each call rather than caching the result.
     */
    fun isNotSylvania() = Brand.current() != Brand.SYLVANIA

    /**
     * first() waits for the first emitted value and then stops collecting, so each call is one
     * fresh read.
     */
    suspend fun isCalverelEnabled(): Boolean =
        preferences.calveRelOnboardingCompletedFlow.first()

    suspend fun isTyreInflatorEnabled(): Boolean =
        preferences.tyreInflatorOnboardingCompletedFlow.first()
}
