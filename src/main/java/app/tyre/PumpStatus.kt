/*
 * Pump command carried by TyreInflationInstruction, which defaults to NO_CHANGE.
 */
package app.tyre

enum class PumpStatus {

    NO_CHANGE,

    START_INFLATING,

    STOP_INFLATING
}
