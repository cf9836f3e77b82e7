package com.lanvitix.connect.tyreinflator

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.device.DeviceManager
import app.feature.FeatureHolder
import com.lanvitix.connect.tyreinflator.interaction.InflatorStandIn
import kotlin.reflect.KClass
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
import com.lanvitix.connect.di.ViewModelMapFactory
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.interaction.InteractionFactory
import com.lanvitix.connect.tyreinflator.interaction.features.FeatureFactory
import com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelperFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The activity that hosts a screen under test; it injects the screens as the app's component would. */
class ScreenHostActivity : AppCompatActivity(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector() = AndroidInjector<Any> { inject(it) }
}

/**
 * The tyre inflator's screens as the app joins them: its BLE bindings built through the committed
 * factories, the screens injected with the app's view model factory over the given view models, and a
 * navigation host on the given graph.
 */
class ScreenHost {
    val context = RuntimeEnvironment.getApplication()
    private val executors = mutableListOf<ScheduledExecutorService>()
    val discoverer: BaseDiscoverer = BleDiscoveryFactory.newInstance(
        BleDiscoveryServiceFactory.newInstance(), BleSettingsFactory.newInstance(),
        BleAdapterFactory.newInstance(BluetoothManagerFactory.newInstance(context)),
        ServiceFactory.provideService(), ContextServiceFactory.provideService(context)
    )
    val deviceManager: DeviceManager = TyreInflatorServiceFactory.newInstance(
        discoverer,
        InteractionFactory.newInstance(
            context, helper(), helper(), FeatureFactory.newInstance(),
            TyreInflatorInteractorFactory.newInstance(
                PreferenceRepository(context), CoroutineScope(SupervisorJob() + Dispatchers.Default), Dispatchers.Default
            )
        )
    )
    lateinit var activity: ScreenHostActivity
    lateinit var nav: NavController

    private fun helper() = ExecutorHelperFactory.newInstance(ExecutorModule().provideScheduledExecutor().also { executors += it })

    /**
     * Opens [start] of [graph] (with [args]), on top of a blank screen when [aboveBlank] (for
     * navigating up), with the graph [nested] beside it, a blank screen at its start; each screen
     * gets [models] through [inject].
     */
    fun open(
        graph: Int, start: Int, args: Bundle? = null,
        models: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap(),
        inject: (Any, ViewModelProvider.Factory) -> Unit = { _, _ -> },
        aboveBlank: Boolean = false,
        nested: Int? = null,
    ): ScreenHost {
        val factory = ViewModelMapFactory.newInstance(models.mapValues { (_, make) -> Provider<ViewModel> { make() } })
        activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        activity.inject = { inject(it, factory) }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val navGraph = nav.navInflater.inflate(graph)
        val blank = { nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            .apply { id = BLANK; className = Fragment::class.java.name } }
        nested?.let { navGraph.addDestination(nav.navInflater.inflate(it).apply { addDestination(blank()); startDestination = BLANK }) }
        if (aboveBlank) {
            navGraph.addDestination(blank())
            navGraph.startDestination = BLANK
            nav.graph = navGraph
            nav.navigate(start, args)
        } else {
            nav.setGraph(navGraph.apply { startDestination = start }, args)
        }
        idle()
        return this
    }

    /** Scans until [inflator] shows up, and returns its [feature] once connected. */
    fun <T : FeatureHolder> connect(inflator: InflatorStandIn, feature: KClass<T>): T {
        inflator.advertise()
        deviceManager.startDiscovery()
        var ready: T? = null
        deviceManager.getDevices().single().findImplementation(feature)!!.setFeature(feature) { ready = it }
        return ready!!
    }

    fun view(id: Int): android.view.View = activity.findViewById<android.view.View>(id)!!

    fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    fun close() = executors.forEach { it.shutdownNow() }

    companion object {
        /** The blank screen's destination id. */
        const val BLANK = 1

        /** Bluetooth on, its permissions and fine location granted, location services on. */
        fun meetRequirements() {
            val context = RuntimeEnvironment.getApplication()
            shadowOf(context).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
            )
            Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        }
    }
}
