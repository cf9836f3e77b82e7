/*
 * Runs BLE discovery as a repeating cycle. A scan runs for 10 s, stops for 10 s, then restarts,
 * and 3 s into each scan any entry unseen for over 15 s is dropped unless the DiscoveryFilter
 * accepts it. Scan results become BleDiscovery entries in the inherited discoveredDevices map,
 * keyed by description, and are reported as made, updated or lost. Bluetooth and location toggle
 * callbacks on the requirement object lead to startDiscovery or to an ERROR state. isDiscovering
 * records that start() was called, while isScanning tracks the radio scan, so toggle callbacks can
 * resume scanning only after start().
 */
package com.belrorel.pad.ble.discovery

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import app.bluetooth.HandlerScheduler
import app.connect.state.DiscoveryFilter
import app.device.Discoverer
import bluetooth.identity.DeviceIdentifier
import common.DiscoveryFailure
import permission.PermissionRequirement

internal class BleDiscoverer(
    private val bluetoothLeScannerProvider: BluetoothLeScannerProvider,
    private val scanFilters: List<ScanFilter>,
    private val identifierFinder: DeviceIdentifier,
    private val deviceConnectionManager: DiscoveryFilter,
    private val taskScheduler: HandlerScheduler,
    private val scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setReportDelay(0L)
        .build(),
    requirements: PermissionRequirement,
) : BaseDiscoverer(requirements) {

    companion object {
        /**
         * Sets both the length of a scan and the pause before the next one, since the restart is
         * scheduled this long after the stop fires.
         */
        private const val scanTimeoutMillis = 10 * 1_000L
        /**
         * The lost-device check runs this long after each scan start, so results that arrive in
         * the first 3 s have already refreshed lastSeenTime.
         */
        private const val stopDelayMillis = 3 * 1_000L
        /**
         * Int 15000 ms. Checks run only at 3 s into each 20 s cycle, so a device last seen at 8 s
         * is kept at the 23 s check (age 15 s) and lost at 43 s, about 35 s after its last
         * sighting.
         */
        private const val lostDiscoveryTimeoutMillis = 3 * 5 * 1_000
    }

    /**
     * True from a scan start until its stop, and guards against a second startScan or a repeated
     * stopScan.
     */
    private var isScanning = false

    /**
     * Set only by start() and cleared only by stop(). startDiscovery resumes scanning only while
     * it is true.
     */
    private var isDiscovering = false

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            changeState(Discoverer.State.STOPPED, DiscoveryFailure(errorCode))
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            // Results whose device the identifier finder cannot identify are dropped here.
            val identifier = identifierFinder.identify(device) ?: return
            val discovery = BleDiscovery(identifier, result, this@BleDiscoverer)
            // Results are dropped only when no requirement at all is granted, so a single granted
            // one is enough to record them.
            if (!requirements.isAnyGranted()) {
                return
            }
            addOrUpdateDiscovery(discovery)
        }
    }

    init {
        // These callbacks are wired at construction and can fire before start(), in which case
        // startDiscovery only reports a state.
        requirements.bluetoothStateListener = { adapterState ->
            onBluetoothToggleChange(adapterState)
        }
        requirements.locationToggleListener = { locationEnabled ->
            onLocationStateChange(locationEnabled)
        }
    }

    private fun removeLostDiscoveries() {
        logger.debug("BLE Discoverer checking for lost devices")
        // Iterate over a copy, since lost discoveries are removed from the map
        for ((identifier, discovery) in discoveredDevices.toMap()) {
            // Example: a lastSeenTime 16000 ms ago exceeds 15000 and the entry is lost, while one
            // 14000 ms ago is kept.
            if (System.currentTimeMillis() - discovery.lastSeenTime > lostDiscoveryTimeoutMillis) {
                // Stale entries that the filter still accepts stay listed and are checked again on
                // the next cycle.
                if (deviceConnectionManager.accept(discovery)) {
                    logger.info("Device still connected, so not losing discovery: $discovery.")
                    continue
                }
                logger.info("Discovery has not been seen within the timeout, so losing the discovery: $discovery.")
                removeDiscovery(identifier)
            }
        }
    }

    private fun getBluetoothLeScanner() = bluetoothLeScannerProvider.getBluetoothLeScanner()

    private fun addOrUpdateDiscovery(discovery: BleDiscovery) {
        // Entries are keyed by description, so two results with the same description replace each
        // other.
        val identifier = discovery.description
        val isExisting = discoveredDevices.containsKey(identifier)
        if (isExisting) {
            val existingDiscovery = discoveredDevices[identifier]
            if (existingDiscovery == null) {
                logger.info("Existing discovery for identifier $identifier was null.")
                return
            }
            // The newer instance always replaces the stored one, refreshing its data even when no
            // update is reported.
            discoveredDevices[identifier] = discovery
            // Only a changed scan record triggers discoveryUpdated. An identical advertisement
            // just refreshes the entry silently.
            if (!existingDiscovery.matchesScanRecord(discovery.scanRecordBytes)) {
                // The new instance is the one passed here, matching what the map now holds.
                discoveryUpdated(discovery)
            }
        } else {
            discoveredDevices[identifier] = discovery
            // The entry is stored before discoveryMade is called, so the map already holds it
            // during that callback.
            discoveryMade(discovery)
        }
    }

    private fun removeDiscovery(identifier: String) {
        // An unknown key logs a warning and notifies nobody, so discoveryLost fires at most once
        // per stored entry.
        val discovery = discoveredDevices[identifier]
        if (discovery == null) {
            logger.warning("No record of discovery with identifier $identifier when handling lost.")
            return
        }
        discoveredDevices.remove(identifier)
        discoveryLost(discovery)
    }

    private fun startScanning() {
        if (!isScanning && discoveryRequirements.isAllGranted()) {
            isScanning = true
            // A null scanner skips startScan, but isScanning is still set and both timers below
            // are still scheduled.
            getBluetoothLeScanner()?.startScan(scanFilters, scanSettings, scanCallback)

            // These chained timers form the cycle: stop at +10 s, restart at +20 s, and each
            // restart schedules the next round.
            taskScheduler.schedule(scanTimeoutMillis) {
                stopScanning()
                taskScheduler.schedule(scanTimeoutMillis) {
                    startScanning()
                }
            }

            // This runs 3 s into every scan, so the lost check repeats once per 20 s cycle.
            taskScheduler.schedule(stopDelayMillis) {
                removeLostDiscoveries()
            }
        } else {
            logger.debug("Ignoring duplicate start BLE scanning call")
        }
    }

    private fun stopScanning() {
        // Stopping needs only one granted requirement, so a scan can still be stopped after
        // permissions are partly revoked.
        if (isScanning && discoveryRequirements.isAnyGranted()) {
            isScanning = false
            getBluetoothLeScanner()?.stopScan(scanCallback)
        }
    }

    private fun onBluetoothToggleChange(adapterState: Int) {
        when (adapterState) {
            // STATE_ON resumes scanning only if start() was called. The turning-on and turning-off
            // states are ignored.
            BluetoothAdapter.STATE_ON -> startDiscovery()
            BluetoothAdapter.STATE_OFF -> changeState(Discoverer.State.ERROR, DiscoveryFailure(BluetoothStateMonitor.STATUS_BLUETOOTH_OFF))
        }
    }

    private fun onLocationStateChange(locationEnabled: Boolean) {
        if (locationEnabled) {
            startDiscovery()
        } else {
            changeState(Discoverer.State.ERROR, DiscoveryFailure(BluetoothStateMonitor.STATUS_LOCATION_OFF))
        }
    }

    override fun start() {
        if (!isDiscovering && discoveryRequirements.isAllGranted()) {
            isDiscovering = true
            startScanning()
            // The check runs right away as well as at +3 s, so entries already stale from an
            // earlier run are dropped at once unless the filter accepts them.
            removeLostDiscoveries()
            changeState(Discoverer.State.STARTED)
        }
    }

    override fun stop() {
        if (isDiscovering) {
            isDiscovering = false
            stopScanning()

            // This drops the pending stop, restart and lost-check tasks. Without it, the scheduled
            // restart would start scanning again after stop().
            taskScheduler.cancelAll()
            changeState(Discoverer.State.STOPPED)
        }
    }

    override fun startDiscovery() {
        logger.verbose("BLE discovery requirement met isDiscovering$isDiscovering, requirements:$discoveryRequirements")
        // Before start(), this only reports STOPPED or ERROR and never scans. The ERROR carries
        // STATUS_BLUETOOTH_OFF whichever requirement is missing.
        if (!isDiscovering) {
            if (discoveryRequirements.isAllGranted()) {
                changeState(Discoverer.State.STOPPED)
            } else {
                changeState(Discoverer.State.ERROR, DiscoveryFailure(BluetoothStateMonitor.STATUS_BLUETOOTH_OFF))
            }
            return
        }
        if (discoveryRequirements.isAllGranted()) {
            // During a running scan this is a no-op. During the pause between scans it starts a
            // new scan early.
            startScanning()
            changeState(Discoverer.State.STARTED)
        }
    }

    override fun toString() = "BLEDiscoverer(state=$state, isScanning=$isScanning discoveryCount=${discoveredDevices.size})"
}
