package app.device

/**
 * Holds a device's identifiers as key-to-value pairs. The map is mutable and shared with whoever
 * passed it in.
 */
class DeviceIdentifier(val identifiers: MutableMap<String, String> = mutableMapOf()) {

    constructor(key: String, value: String) : this(mutableMapOf(key to value))

    fun putIdentifier(key: String, value: String) {
        identifiers[key] = value
    }

    fun getIdentifier(key: String): String? = identifiers[key]

    // Two identifiers are equal as soon as any one of their values matches
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || DeviceIdentifier::class != other::class) return false

        if (other is DeviceIdentifier) {
            for ((key, value) in identifiers) {
                if (value == other.getIdentifier(key)) {
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }

    // Equality rests on any single matching entry, so no per-entry hash can stay consistent with it
    override fun hashCode(): Int = 0

    override fun toString(): String = "DeviceIdentifier(identifiers=$identifiers)"
}
