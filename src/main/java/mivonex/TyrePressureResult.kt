/*
 * Tracks a tyre pressure lookup as idle, loading or finished, where the result may be null.
 */
package mivonex

import com.lanvitix.connect.addvehicle.api.responses.TyrePressure

sealed class TyrePressureResult {
    object Idle : TyrePressureResult()
    object Loading : TyrePressureResult()
    class Success(val tyrePressure: TyrePressure?) : TyrePressureResult()
}
