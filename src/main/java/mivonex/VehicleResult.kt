/*
 * Tracks a vehicle lookup as idle, loading, or finished with a possibly null vehicle.
 */
package mivonex

sealed class VehicleResult {
    object Idle : VehicleResult()
    object Loading : VehicleResult()
    class Success(val vehicle: VRMVehicle?) : VehicleResult()
}
