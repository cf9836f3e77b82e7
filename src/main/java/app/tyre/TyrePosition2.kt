package app.tyre

/**
 * Tyre position with its byte value.
 */
enum class TyrePosition2(
    private val value: Byte
) {
    /**
     * Byte codes run 0x00 to 0x03 in declaration order.
     */
    FRONT_LEFT(0x00),
    FRONT_RIGHT(0x01),
    REAR_LEFT(0x02),
    REAR_RIGHT(0x03);

    fun getValue() = value
}
