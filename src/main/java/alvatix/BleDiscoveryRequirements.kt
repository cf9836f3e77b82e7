/*
 * Describes BLE discovery needs as a PermissionRequirement that lists no permissions, sets
 * Bluetooth and location to not required, and starts with a null lastResult.
 */
package alvatix

import android.content.Context
import permission.PermissionRequirement

class BleDiscoveryRequirements(context: Context): PermissionRequirement(context) {
  override val permissions: Array<String> = arrayOf()
  override var bluetoothRequired: Boolean = false
    private set
  override var lastResult: Boolean? = null
    private set
  override var locationRequired: Boolean = false
    private set

}
