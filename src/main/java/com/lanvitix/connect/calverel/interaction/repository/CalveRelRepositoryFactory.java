package com.lanvitix.connect.calverel.interaction.repository;

import com.lanvitix.connect.calverel.control.util.FileTimestamps;
import com.lanvitix.connect.preferences.PreferenceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import permissions.PermissionHelper;
import network.WifiStateHandler;
import app.calverel.media.MediaStoreHelper;
import javax.inject.Provider;

/**
 * Dagger factory for CalveRelRepositoryImpl. It takes eight dependencies, kept as Providers so none
 * is resolved until get() runs.
 */
@DaggerGenerated
public final class CalveRelRepositoryFactory implements Factory<CalveRelRepositoryImpl> {
  private final Provider<APIService> storageProvider;

  private final Provider<MediaStoreHelper> settingsProvider;

  private final Provider<FileTimestamps> utilsProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  private final Provider<PermissionHelper> networkProvider;

  private final Provider<WifiStateHandler> clientProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  /**
   * This field has the type CoroutineScope, while scopeProvider above has the type
   * CoroutineDispatcher. The two are distinct types and are passed in separate positions.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  public CalveRelRepositoryFactory(Provider<APIService> storageProvider,
      Provider<MediaStoreHelper> settingsProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> networkProvider, Provider<WifiStateHandler> clientProvider,
      Provider<CoroutineDispatcher> scopeProvider, Provider<CoroutineScope> dispatcherProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalveRelRepositoryImpl get() {
    // The eight providers are resolved in field order, and a new CalveRelRepositoryImpl is built on
    // each call. Any provider that throws aborts the whole construction.
    return newInstance(storageProvider.get(), settingsProvider.get(), utilsProvider.get(), preferencesProvider.get(), networkProvider.get(), clientProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static CalveRelRepositoryFactory create(Provider<APIService> storageProvider,
      Provider<MediaStoreHelper> settingsProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> networkProvider, Provider<WifiStateHandler> clientProvider,
      Provider<CoroutineDispatcher> scopeProvider, Provider<CoroutineScope> dispatcherProvider) {
    return new CalveRelRepositoryFactory(storageProvider, settingsProvider, utilsProvider, preferencesProvider, networkProvider, clientProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * The parameter names repeat the field names, but these are resolved instances, not Providers.
   * The order must stay aligned with the CalveRelRepositoryImpl constructor, because reordering two
   * parameters of the same type would still compile.
   */
  public static CalveRelRepositoryImpl newInstance(APIService storageProvider,
      MediaStoreHelper settingsProvider, FileTimestamps utilsProvider,
      PreferenceRepository preferencesProvider, PermissionHelper networkProvider,
      WifiStateHandler clientProvider, CoroutineDispatcher scopeProvider,
      CoroutineScope dispatcherProvider) {
    return new CalveRelRepositoryImpl(storageProvider, settingsProvider, utilsProvider, preferencesProvider, networkProvider, clientProvider, scopeProvider, dispatcherProvider);
  }
}
