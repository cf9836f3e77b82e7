/*
 * Declares the checks a device must pass before discovery and combines three of them into one
 * verdict. createFilter supplies the two broadcast actions whose changes can alter that verdict.
 */
package bluetooth.discovery

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.location.LocationManager

interface DiscoveryRequirements {
    companion object {
        fun createFilter(): IntentFilter {
            return IntentFilter().also {
                it.addAction(LocationManager.MODE_CHANGED_ACTION)
                it.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
        }
    }
    fun isBluetoothEnabled(): Boolean
    fun isScanSupported(): Boolean
    fun getRequiredPermissions(): Array<String>
    fun isLocationPermissionGranted(): Boolean?
    fun isBluetoothPermissionGranted(): Boolean
    fun isLocationToggleEnabled():Boolean

    // an unknown (null) location permission state does not block the requirements
    fun areRequirementsMet():Boolean{
        // The checks run in order: location toggle, adapter, then location permission. The method
        // returns false at the first failing check. Scan support and Bluetooth permission are
        // never consulted here.
        if(isLocationToggleEnabled() == false)
            return false
        if( isBluetoothEnabled() == false )
            return false
        if( isLocationPermissionGranted() == false )
            return false
        return true
    }
}
