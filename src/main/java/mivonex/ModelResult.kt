/*
 * Tracks a model list request as idle or finished, with no loading case.
 */
package mivonex

import com.lanvitix.connect.addvehicle.api.responses.Model

sealed class ModelResult {
    object Idle:ModelResult()
    class Success(val models:List<Model>?) : ModelResult()
    fun modelsOrNull(): List<Model>? = (this as? Success)?.models
}
