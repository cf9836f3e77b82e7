/*
 * Finds BLE devices through the platform companion-device chooser rather than scanning on its own.
 * When CompanionDeviceManager reports matches through callback, onDeviceFound shows the chooser
 * using the launcher that setting resultRegistry registers. This means resultRegistry has to be
 * set before matches arrive. The user's pick comes back as an ActivityResult. Its ScanResult is
 * mapped to an identifier, stored in discoveredDevices and reported through discoveryMade.
 * startDiscovery only checks the requirements and sets the state, while buildAssociationRequest
 * wraps an optional scan filter into the request.
 */
package alvatix

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import bluetooth.identity.DeviceIdentifier
import com.belrorel.pad.ble.discovery.BaseDiscoverer
import com.belrorel.pad.ble.discovery.BleDiscovery
import permission.PermissionRequirement
import common.DiscoveryFailure

@RequiresApi(26)
class CompanionDiscovery( private val identifierFinder: DeviceIdentifier, discoveryRequirements: PermissionRequirement):
  BaseDiscoverer(discoveryRequirements) {

  private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

  // Setting a registry registers the launcher that shows the companion chooser dialog
  var resultRegistry: ActivityResultRegistry? = null
    set(value) {
      field = value
      // Setting null leaves launcher null, so later chooser results are dropped with an error log.
      launcher = value?.register("device", ActivityResultContracts.StartIntentSenderForResult()) {
         onUserSelected(it)
      }
    }

  val callback = object : CompanionDeviceManager.Callback() {
    override fun onDeviceFound(chooserLauncher: IntentSender) {
      logger.debug("companion device manager found results showing dialog")
      // Without a registered launcher the chooser is never shown, and the matches from this
      // callback are lost.
      if (launcher == null) {
        logger.error("ActivityResultLauncher not registered dialog cannot be displayed")
        return
      }
      launcher!!.launch(IntentSenderRequest.Builder(chooserLauncher).build())
    }

    override fun onFailure(error: CharSequence?) {
      logger.error("companion device manager failed {$error}")
    }
  }

  /**
   * Returns null when the activity result carries no intent; otherwise the picked device is read
   * from the EXTRA_DEVICE extra.
   */
  private fun extractScanResult(activityResult: ActivityResult?):ScanResult? {
    val data = activityResult?.data ?: return null
    return data.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE)
  }

  private fun onUserSelected(activityResult: ActivityResult) {
    val scanResult = extractScanResult(activityResult)
    if (scanResult == null) {
      logger.error("Error getting ScanResult from user selection")
      return
    }
    val rawDevice = scanResult.device
    val identifier = identifierFinder.identify(rawDevice)
    // Devices the identifier finder cannot map are dropped, so this path adds only identified
    // devices.
    if (identifier == null) {
      logger.error("Unable to find identifier for $scanResult with $identifierFinder")
      return
    }
    val bleDevice = BleDiscovery(identifier, scanResult, this)
    // The map is keyed by identifier, so picking the same device again replaces its earlier entry
    // before discoveryMade reports it.
    discoveredDevices[identifier] = bleDevice
    this.discoveryMade(bleDevice)
  }

  override fun start() {}
  override fun stop() {}

  /**
   * No scan starts here: the state becomes STOPPED when the requirements are met, and ERROR with a
   * DiscoveryFailure otherwise.
   */
  override fun startDiscovery() {
    if (discoveryRequirements.areRequirementsMet()) {
      changeState(State.STOPPED)
    } else {
      changeState(State.ERROR, DiscoveryFailure(200))
    }
  }

  companion object {
    /**
     * The optional scan filter goes into the request's single BLE device filter.
     */
    fun buildAssociationRequest(scanFilter: ScanFilter? = null): AssociationRequest {
      return AssociationRequest.Builder()
        .addDeviceFilter(
          BluetoothLeDeviceFilter.Builder()
            .setScanFilter(scanFilter)
            .build()
        ).build()
    }
  }

}
