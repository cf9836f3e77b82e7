package app.tyre

/**
 * Notification with inflator parameters.
 */
data class TyreInflatorNotification(

    /** tyre position selected */
    val tyreSelected: TyrePosition2,

    /** pressure units */
    val pressureUnits: PressureUnit,

    /** low voltage shutdown */
    val lowVoltageShutdown: Boolean,

    /** malfunction */
    val productMalfunction: Boolean,

    /** pump on */
    val pumpOn: Boolean,

    /** measured */
    val measuredPressure: Float,

    /** target */
    val targetPressure: Float,

    /** voltage */
    val voltage: Float
    ) : TyreInflatorMessage
