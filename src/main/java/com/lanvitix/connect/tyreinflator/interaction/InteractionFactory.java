/*
 * Supplies TyreInflatorDeviceManager objects by taking a Context, two ExecutorHelper values, a
 * CountdownTimer and a DeviceFilter from five providers and passing them by position to the
 * manager's constructor. Storing the providers resolves nothing; every get call resolves all five
 * again. helperProvider and secondaryHelperProvider share one type, so the compiler cannot catch
 * them being swapped. The manager takes them strictly in first-then-second position.
 */
package com.lanvitix.connect.tyreinflator.interaction;

import android.content.Context;

import com.lanvitix.connect.tyreinflator.interaction.features.CountdownTimer;
import com.lanvitix.connect.tyreinflator.interaction.helpers.ExecutorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractionFactory implements Factory<TyreInflatorDeviceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutorHelper> helperProvider;

  /**
   * This provider has the same type as helperProvider. Which executor helper lands in the second
   * slot depends only on which provider was passed second, not on any type check.
   */
  private final Provider<ExecutorHelper> secondaryHelperProvider;

  private final Provider<CountdownTimer> featuresProvider;

  private final Provider<DeviceFilter> stateProvider;

  public InteractionFactory(Provider<Context> contextProvider,
      Provider<ExecutorHelper> helperProvider,
      Provider<ExecutorHelper> secondaryHelperProvider,
      Provider<CountdownTimer> featuresProvider, Provider<DeviceFilter> stateProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.secondaryHelperProvider = secondaryHelperProvider;
    this.featuresProvider = featuresProvider;
    this.stateProvider = stateProvider;
  }

  public static InteractionFactory create(Provider<Context> contextProvider,
      Provider<ExecutorHelper> helperProvider, Provider<ExecutorHelper> secondaryHelperProvider,
      Provider<CountdownTimer> featuresProvider, Provider<DeviceFilter> stateProvider) {
    return new InteractionFactory(contextProvider, helperProvider, secondaryHelperProvider, featuresProvider, stateProvider);
  }

  /**
   * If both helper arguments are the same object, the manager gets one executor helper in both
   * slots, and nothing here stops that.
   */
  public static TyreInflatorDeviceManager newInstance(Context context, ExecutorHelper helper,
      ExecutorHelper secondaryHelper, CountdownTimer featureWrapper, DeviceFilter deviceState) {
    return new TyreInflatorDeviceManager(context, helper, secondaryHelper, featureWrapper, deviceState);
  }

  @Override
  public TyreInflatorDeviceManager get() {
    // Each call builds a separate manager and queries all five providers afresh.
    return newInstance(contextProvider.get(), helperProvider.get(), secondaryHelperProvider.get(), featuresProvider.get(), stateProvider.get());
  }
}
