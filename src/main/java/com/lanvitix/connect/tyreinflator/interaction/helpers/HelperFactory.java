/*
 * Assembles InteractionHelper objects from a Context, a DeviceManager, a BaseDiscoverer and a
 * HelperConfig. Each is taken from its own provider at get time and passed by position to the
 * helper's constructor. ConfigHelperFactory is one Provider of HelperConfig that fits the config
 * slot, and it builds a new config on every call. With it, two helpers built here would not share
 * a config.
 */
package com.lanvitix.connect.tyreinflator.interaction.helpers;

import android.content.Context;

import app.device.DeviceManager;

import com.belrorel.pad.ble.discovery.BaseDiscoverer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HelperFactory implements Factory<InteractionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> bleProvider;

  private final Provider<BaseDiscoverer> discoveryProvider;

  private final Provider<HelperConfig> configProvider;

  /**
   * The providers are only stored; a missing BLE manager or discoverer surfaces on the first get,
   * not here.
   */
  public HelperFactory(Provider<Context> contextProvider, Provider<DeviceManager> bleProvider,
      Provider<BaseDiscoverer> discoveryProvider, Provider<HelperConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.bleProvider = bleProvider;
    this.discoveryProvider = discoveryProvider;
    this.configProvider = configProvider;
  }

  public static HelperFactory create(Provider<Context> contextProvider,
      Provider<DeviceManager> bleProvider, Provider<BaseDiscoverer> discoveryProvider,
      Provider<HelperConfig> configProvider) {
    return new HelperFactory(contextProvider, bleProvider, discoveryProvider, configProvider);
  }

  public static InteractionHelper newInstance(Context context, DeviceManager bleController,
      BaseDiscoverer deviceDiscoverer, HelperConfig config) {
    return new InteractionHelper(context, bleController, deviceDiscoverer, config);
  }

  @Override
  public InteractionHelper get() {
    // Resolution follows constructor order: context, BLE manager, discoverer, then config.
    return newInstance(contextProvider.get(), bleProvider.get(), discoveryProvider.get(), configProvider.get());
  }
}
