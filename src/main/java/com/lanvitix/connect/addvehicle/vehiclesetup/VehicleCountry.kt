/*
 * Links each vehicle country to its code, an optional lookup code and a label, and resolves a
 * country from a code, Locale or label.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup

import android.content.Context
import androidx.annotation.StringRes
import com.lanvitix.addvehicle.R
import java.util.Locale

enum class VehicleCountry(val countryCode: String, val vrmLookupCode: String?, @StringRes val displayStringRes: Int) {
    OTHER("other", null, R.string.d5),
    FRANCE("fr", "fr", R.string.z2),
    GERMANY("de", "de", R.string.J2),
    IRELAND("ie", "ie", R.string.e3),
    ITALY("it", null, R.string.f3),
    NETHERLANDS("nl", "nl", R.string.S4),
    SPAIN("es", null, R.string.K5),
    UNITED_KINGDOM("gb", "uk", R.string.h7);

    companion object {
        @Suppress("unused")
        fun findByCountryCode(countryCode: String?): VehicleCountry? = values().find { it.countryCode == countryCode }

        /**
         * Uppercases the code to match Locale.country, so "gb" matches "GB".
         */
        fun findByLocale(locale: Locale): VehicleCountry? = values().find { it.countryCode.uppercase(Locale.ROOT) == locale.country }

        /**
         * A null or unmatched label falls back to UNITED_KINGDOM.
         */
        fun findByDisplayString(countryString: String?, context: Context): VehicleCountry = values().find { countryString == context.getString(it.displayStringRes) } ?: UNITED_KINGDOM

        /**
         * Compares with the enum name, so "germany" matches but "de" does not.
         */
        fun isGermany(countryString: String): Boolean = countryString.uppercase(Locale.ROOT) == GERMANY.name
    }
}
