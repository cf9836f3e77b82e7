package com.lanvitix.connect.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.lanvitix.connect.preferences.PreferenceRepository;
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for DeviceFilter. It is built from the preferences, a scope and a dispatcher.
 */
@DaggerGenerated
public final class TyreInflatorInteractorFactory implements Factory<DeviceFilter> {
  private final Provider<PreferenceRepository> prefsProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public TyreInflatorInteractorFactory(Provider<PreferenceRepository> prefsProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeviceFilter get() {
    // Resolves the providers in the order prefs, scope, dispatcher. Changing that order must be
    // mirrored in provideTyreInflatorInteraction.
    return newInstance(prefsProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static TyreInflatorInteractorFactory create(Provider<PreferenceRepository> prefsProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new TyreInflatorInteractorFactory(prefsProvider, dispatcherProvider, scopeProvider);
  }

  /**
   * The parameters are resolved instances despite their Provider names, and go by type, not name:
   * the module method takes the CoroutineScope before the CoroutineDispatcher.
   */
  public static DeviceFilter newInstance(PreferenceRepository prefsProvider,
      CoroutineScope dispatcherProvider, CoroutineDispatcher scopeProvider) {
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideTyreInflatorInteraction(prefsProvider, dispatcherProvider, scopeProvider));
  }
}
