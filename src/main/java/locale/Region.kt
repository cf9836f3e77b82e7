/*
 * Lists the supported regions; lookup by code is case-sensitive.
 */
package locale

enum class Region {
    GB,
    US,
    CA;

    companion object {
        fun fromRegionCode(regionCode: String): Region? {
            // For example, "GB" matches but "gb" returns null.
            return values().find { it.name == regionCode }
        }
    }
}
