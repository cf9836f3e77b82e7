package com.lanvitix.connect.tyreinflator.interaction

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.os.ParcelUuid
import android.provider.Settings
import app.device.Device
import app.device.DeviceListener
import app.device.DeviceManager
import app.device.Discoverer
import app.feature.FeatureHolder
import app.tyre.PressureUnit
import app.tyre.TyrePosition2
import com.belrorel.pad.ble.discovery.BaseDiscoverer
import com.lanvitix.connect.di.BleAdapterFactory
import com.lanvitix.connect.di.BleDiscoveryFactory
import com.lanvitix.connect.di.BleDiscoveryServiceFactory
import com.lanvitix.connect.di.BleSettingsFactory
import com.lanvitix.connect.di.BluetoothManagerFactory
import com.lanvitix.connect.di.ContextServiceFactory
import com.lanvitix.connect.di.ExecutorModule
import com.lanvitix.connect.di.ServiceFactory
import com.lanvitix.connect.di.TyreInflatorInteractorFactory
import com.lanvitix.connect.di.TyreInflatorServiceFactory
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.interaction.features.FeatureFactory
import com.lanvitix.connect.tyreinflator.interaction.features.LeakTestFeature
import com.lanvitix.connect.tyreinflator.interaction.features.TyreInflatorFeature
import com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelperFactory
import com.lanvitix.connect.tyreinflator.interaction.implementations.LeakResult
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tyre inflator's jobs, run through the BLE stack as the DI modules join it, against a stand-in
 * inflator on Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner::class)
class TyreInflatorJobsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val executors = mutableListOf<ScheduledExecutorService>()
    private val devices = mutableListOf<Device>()
    private lateinit var discoverer: BaseDiscoverer
    private lateinit var deviceFilter: DeviceFilter
    private lateinit var deviceManager: DeviceManager

    @Before
    fun switchOnBluetoothAndLocation() {
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(adapter).setEnabled(true)
    }

    @After
    fun stopExecutors() = executors.forEach { it.shutdownNow() }

    /** The component's bindings for the tyre inflator, joined as AppComponentImpl joins them. */
    private fun buildDeviceManager() {
        discoverer = BleDiscoveryFactory.newInstance(
            BleDiscoveryServiceFactory.newInstance(),
            BleSettingsFactory.newInstance(),
            BleAdapterFactory.newInstance(BluetoothManagerFactory.newInstance(context)),
            ServiceFactory.provideService(),
            ContextServiceFactory.provideService(context)
        )
        deviceFilter = TyreInflatorInteractorFactory.newInstance(
            PreferenceRepository(context), CoroutineScope(SupervisorJob() + Dispatchers.Default), Dispatchers.Default
        )
        val helpers = List(2) { ExecutorModule().provideScheduledExecutor().also { executors += it } }
            .map { ExecutorHelperFactory.newInstance(it) }
        val inflators = InteractionFactory.newInstance(context, helpers[0], helpers[1], FeatureFactory.newInstance(), deviceFilter)
        deviceManager = TyreInflatorServiceFactory.newInstance(discoverer, inflators)
        deviceManager.addListener(object : DeviceListener {
            override fun onDeviceCreated(manager: DeviceManager, device: Device) {
                devices += device
            }
        })
    }

    private fun <T : FeatureHolder> connectedFeature(inflator: InflatorStandIn, feature: KClass<T>): T {
        inflator.advertise()
        buildDeviceManager()
        deviceManager.startDiscovery()
        var ready: T? = null
        devices.single().findImplementation(feature)!!.setFeature(feature) { ready = it }
        return ready!!
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun scanReportsTheFirstInflatorAndRunsTenSecondsOnTenSecondsOff() {
        InflatorStandIn().advertise()
        buildDeviceManager()
        deviceManager.startDiscovery()

        assertEquals("Inflator", devices.single().identifier.getIdentifier(TyreInflatorDeviceManager.IDENTIFIER_KEY))
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        assertEquals(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), scanner.activeScans.single().scanFilters().single().serviceUuid)
        idle(Duration.ofSeconds(10))
        assertTrue(scanner.activeScans.isEmpty())
        idle(Duration.ofSeconds(10))
        assertEquals(1, scanner.activeScans.size)
    }

    @Test
    fun discoveryNeedsLocationAndStopsWithErrorWhileBluetoothIsOff() {
        InflatorStandIn().advertise()
        buildDeviceManager()
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        deviceManager.startDiscovery()
        assertFalse(discoverer.discoveryRequirements.areRequirementsMet())
        assertTrue(scanner.activeScans.isEmpty())

        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        deviceManager.stopDiscovery()
        deviceManager.startDiscovery()
        assertEquals(Discoverer.State.STARTED, discoverer.state)

        shadowOf(adapter).setEnabled(false)
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        idle(Duration.ZERO)
        assertEquals(Discoverer.State.ERROR, discoverer.state)
        assertEquals(200, discoverer.error?.status)

        shadowOf(adapter).setEnabled(true)
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        idle(Duration.ZERO)
        assertEquals(Discoverer.State.STARTED, discoverer.state)
    }

    @Test
    fun theBluetoothPermissionsAreRequired() {
        shadowOf(context).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        buildDeviceManager()
        assertFalse(discoverer.discoveryRequirements.isBluetoothPermissionGranted())
        deviceManager.startDiscovery()
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
    }

    @Test
    fun theDebugMacAddressLeavesOnlyThatInflator() {
        val chosen = InflatorStandIn("C0:FF:EE:00:00:02", "Inflator 2")
        InflatorStandIn().advertise()
        chosen.advertise()
        val preferences = PreferenceRepository(context)
        runBlocking { preferences.setMacDebugKey(chosen.address.lowercase()) }
        try {
            buildDeviceManager()
            deviceFilter.onMacChanged(chosen.address.lowercase())
            deviceManager.startDiscovery()
            assertEquals("Inflator 2", devices.single().identifier.getIdentifier(TyreInflatorDeviceManager.IDENTIFIER_KEY))
        } finally {
            runBlocking { preferences.setMacDebugKey("") }
        }
    }

    @Test
    fun connectingEnablesTheInflatorsNotifications() {
        val inflator = InflatorStandIn()
        val feature = connectedFeature(inflator, TyreInflatorFeature::class)
        assertTrue(inflator.notificationsEnabled)
        assertTrue(feature.hasFeature(TyreInflatorFeature::class))
    }

    @Test
    fun inflationSendsTheInstructionReadsThePressureBackAndStopsThePumpAtTheTarget() {
        val inflator = InflatorStandIn()
        val feature = connectedFeature(inflator, TyreInflatorFeature::class)
        val done = CountDownLatch(1)
        feature.addListener(object : TyreInflatorFeature.TyreInflatorListener {
            override fun onInflatingChanged(isInflating: Boolean, onFinish: () -> Unit) {
                if (!isInflating) onFinish().also { done.countDown() }
            }

            override fun onTyreInflatorUpdated(feature: TyreInflatorFeature) {}
        })
        feature.startInflating(TyrePosition2.REAR_LEFT, 2.4f, PressureUnit.BAR)

        assertEquals(listOf(2, 4, 1), listOf(inflator.tyre, inflator.unit, if (inflator.pumpOn) 1 else 0))
        assertEquals(2.4f, feature.getMeasuredPressure())
        assertTrue(done.await(3, TimeUnit.SECONDS))
        assertFalse(inflator.pumpOn)
    }

    private fun leakTestResult(duration: Long?, drop: Float, runOut: Boolean = false): LeakResult? {
        val inflator = InflatorStandIn()
        val leakTest = connectedFeature(inflator, LeakTestFeature::class)
        duration?.let { leakTest.setDuration(it) }
        val finished = CountDownLatch(1)
        leakTest.addListener(object : LeakTestFeature.LeakTestListener {
            override fun onLeakTestUpdated(feature: LeakTestFeature) {
                if (feature.getResult() != null) finished.countDown()
            }
        })
        inflator.pressure = 32f
        leakTest.start()
        inflator.pressure = 32f - drop
        if (runOut) idle(Duration.ofMinutes(10))
        finished.await(3, TimeUnit.SECONDS)
        return leakTest.getResult()
    }

    @Test
    fun aPressureDropDuringTheLeakTestIsAFastLeak() {
        assertEquals(LeakResult.FAST_LEAK, leakTestResult(duration = null, drop = 6f))
    }

    @Test
    fun aDropOnATestOfEightMinutesOrLessIsASlowLeak() {
        assertEquals(LeakResult.SLOW_LEAK, leakTestResult(duration = 480_000L, drop = 5f))
    }

    @Test
    fun aSmallerDropUntilTheCountdownEndsIsNoLeak() {
        assertEquals(LeakResult.NO_LEAK, leakTestResult(duration = null, drop = 4f, runOut = true))
    }
}
