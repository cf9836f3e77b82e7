/*
 * Implements the adapter and location-toggle checks on top of a Context and turns system
 * broadcasts into callbacks. Construction registers a receiver with the filter from createFilter.
 * From then on, adapter-state and location-mode changes reach bluetoothStateListener and
 * locationToggleListener. The permission and scan-support answers are left to subclasses.
 */
package bluetooth.discovery

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import logging.LoggerFactory

abstract class PermissionRequirement constructor(
    val context: Context
) : DiscoveryRequirements
{
    private var logger = LoggerFactory.instance.logger
    var bluetoothStateListener: ((Int) -> Unit)? = null
    var locationToggleListener: ((Boolean) -> Unit)? =  null

    private val receiver =  object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent) {
            when{
                intent.action == BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Int.MIN_VALUE is the default when the extra is absent. It matches none of
                    // the four logged states, so only the listener sees it.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,Int.MIN_VALUE)
                    when(state){
                        BluetoothAdapter.STATE_OFF -> logger.info("Bluetooth turned off") /* Bluetooth has been turned off; */
                        BluetoothAdapter.STATE_TURNING_OFF -> logger.info("Bluetooth turning off"/* Bluetooth is turning off */)
                        BluetoothAdapter.STATE_ON -> logger.info("Bluetooth turned on"/* Bluetooth is on, ready for use */)
                        BluetoothAdapter.STATE_TURNING_ON -> logger.info("Bluetooth turning on"/* Bluetooth is turning on. */)
                    }
                    bluetoothStateListener?.let { listener -> listener(state)  }
                }
                intent.action == LocationManager.MODE_CHANGED_ACTION -> {
                    logger.info("Location toggle state change to ${isLocationToggleEnabled()}")
                    // The toggle is read again at delivery rather than taken from the intent, so
                    // the listener gets the setting's current value.
                    locationToggleListener?.let { listener -> listener( isLocationToggleEnabled() )  }
                }
            }

        }
    }

    // This block must stay below receiver, because property initialisers and init blocks run in
    // declaration order. Placed earlier, it would see the field before it is set.
    init {
        context.registerReceiver( receiver , DiscoveryRequirements.createFilter() )
    }

    // With no default adapter, the result is false.
    override fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.let {adapter -> adapter.isEnabled } ?: false

    // A missing setting counts as disabled. Any mode other than LOCATION_MODE_OFF counts as
    // enabled, whatever its accuracy level.
    override fun isLocationToggleEnabled(): Boolean {
        var locationMode = 0
        try {
            locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE);
        } catch (e: Settings.SettingNotFoundException) {
            logger.debug("Unable to determine location mode %s");
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    override fun toString(): String {
        return buildString {
            append("BleDiscoveryRequirements")
            append(" isBluetoothEnabled:")
            append(isBluetoothEnabled())
            append(", isLocationToggleEnabled:")
            append(isLocationToggleEnabled())
            append(", isLocationPermissionGranted:")
            append(isLocationPermissionGranted())
        }
    }


}
