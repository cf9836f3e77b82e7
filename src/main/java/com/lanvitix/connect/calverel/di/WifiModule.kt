/*
 * Builds the phone's Wi-Fi state handler from the connectivity manager, the Wi-Fi manager and the
 * context. The handler is a singleton, so every injection shares one WifiNetworkMonitor.
 */
package com.lanvitix.connect.calverel.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import network.WifiNetworkMonitor
import network.WifiStateHandler

/**
 * Dependency injection module that provides the Wi-Fi state of the phone, which the dash cam
 * repository follows.
 */
@Module
object WifiModule {

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Taken from the application context, as the platform expects for WifiManager, so no activity
     * context is held through it.
     */
    @Provides
    fun provideWifiManager(context: Context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Provides
    @Singleton
    fun provideNetworkHelper(
        connectivityManager: ConnectivityManager,
        wifiManager: WifiManager,
        context: Context,
    ): WifiStateHandler = WifiNetworkMonitor(connectivityManager, wifiManager, context)
}
