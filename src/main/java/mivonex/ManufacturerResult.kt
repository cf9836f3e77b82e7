/*
 * Models a manufacturer list request as idle, loading or finished, where a finished request may
 * still hold a null list.
 */
package mivonex

import com.lanvitix.connect.addvehicle.api.responses.Manufacturer

sealed class ManufacturerResult {

    object Idle : ManufacturerResult()

    object Loading : ManufacturerResult()

    class Success(val manufacturers: List<Manufacturer>?) : ManufacturerResult()

    /**
     * Idle and Loading both give null.
     */
    fun manufacturersOrNull(): List<Manufacturer>? = (this as? Success)?.manufacturers
}
