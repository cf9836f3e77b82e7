package app.tyre

/**
 * Instruction with inflation parameters.
 */
data class TyreInflationInstruction(

    /**
     * tyre position selected
     */
    val tyreSelected: TyrePosition2,

    /**
     * pressure units
     */
    val pressureUnits: PressureUnit = PressureUnit.PSI,

    /**
     * pump status
     */
    val pumpStatus: PumpStatus = PumpStatus.NO_CHANGE,

    /**
     * target pressure
     */
    val targetPressure: Float = 0f
    ) : TyreInflatorMessage
