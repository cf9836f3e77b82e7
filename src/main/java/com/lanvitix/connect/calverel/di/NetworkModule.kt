/*
 * Binds the same three types as WifiModule, so a Dagger component can include only one of the two
 * modules. Here the singleton WifiStateHandler is an AlwaysConnectedMonitor built with no
 * arguments. The two manager providers still serve any other injection that asks for a
 * ConnectivityManager or WifiManager.
 */
package com.lanvitix.connect.calverel.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import network.AlwaysConnectedMonitor
import network.WifiStateHandler

/**
 * Dependency injection module like [WifiModule], for builds without the phone's Wi-Fi (such as
 * the mock camera's): its network always counts as available.
 */
@Module
object NetworkModule {

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideWifiManager(context: Context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Provides
    @Singleton
    fun provideNetworkHelper(): WifiStateHandler = AlwaysConnectedMonitor()
}
