package com.lanvitix.connect.di;

import kotlinx.coroutines.r0_2;
import kotlinx.coroutines.w0_2;

import com.lanvitix.connect.preferences.PreferenceRepository;
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for DeviceFilter. It is built from the preferences, a w0_2 dispatcher and an r0_2 scope.
 */
@DaggerGenerated
public final class TyreInflatorInteractorFactory implements Factory<DeviceFilter> {
  private final Provider<PreferenceRepository> prefsProvider;

  private final Provider<w0_2> dispatcherProvider;

  private final Provider<r0_2> scopeProvider;

  public TyreInflatorInteractorFactory(Provider<PreferenceRepository> prefsProvider,
      Provider<w0_2> dispatcherProvider, Provider<r0_2> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeviceFilter get() {
    // Resolves the providers in the order prefs, w0_2, r0_2. Changing that order must be mirrored
    // in provideTyreInflatorInteraction.
    return newInstance(prefsProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static TyreInflatorInteractorFactory create(Provider<PreferenceRepository> prefsProvider,
      Provider<w0_2> dispatcherProvider, Provider<r0_2> scopeProvider) {
    return new TyreInflatorInteractorFactory(prefsProvider, dispatcherProvider, scopeProvider);
  }

  /**
   * The parameters are resolved instances despite their Provider names. Their order matches the
   * module method, which takes w0_2 before r0_2.
   */
  public static DeviceFilter newInstance(PreferenceRepository prefsProvider,
      w0_2 dispatcherProvider, r0_2 scopeProvider) {
    return Preconditions.f(BleModule.INSTANCE.provideTyreInflatorInteraction(prefsProvider, dispatcherProvider, scopeProvider));
  }
}
