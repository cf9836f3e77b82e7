package app.tyre

/**
 * Used in [TyreInflationInstruction] and [TyreInflatorNotification].
 */
enum class PressureUnit(
    private val value: Byte
) {
    /**
     * Each unit carries its own byte code, read through getValue().
     */
    KPA(0x01),
    BAR(0x04),
    PSI(0x08);
    fun getValue() = value
}
