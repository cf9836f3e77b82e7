package com.lanvitix.connect.calverel.interaction.repository;

import com.lanvitix.connect.calverel.control.util.FileTimestamps;
import com.lanvitix.connect.preferences.PreferenceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import kotlinx.coroutines.r0_2;
import kotlinx.coroutines.w0_2;
import n4.PermissionHelper;
import u4.WifiStateHandler;
import app.calverel.media.MediaStoreHelper;
import javax.inject.Provider;

/**
 * Dagger factory for CalveRelRepositoryImpl. It takes eight dependencies, kept as Providers so none
 * is resolved until get() runs.
 */
@DaggerGenerated
public final class CalveRelRepositoryFactory implements Factory<CalveRelRepositoryImpl> {
  private final Provider<CalveRelApiService> storageProvider;

  private final Provider<MediaStoreHelper> settingsProvider;

  private final Provider<FileTimestamps> utilsProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  private final Provider<PermissionHelper> networkProvider;

  private final Provider<WifiStateHandler> clientProvider;

  private final Provider<r0_2> scopeProvider;

  /**
   * This field has the type w0_2, while scopeProvider above has the type r0_2. The two are
   * distinct types and are passed in separate positions.
   */
  private final Provider<w0_2> dispatcherProvider;

  public CalveRelRepositoryFactory(Provider<CalveRelApiService> storageProvider,
      Provider<MediaStoreHelper> settingsProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> networkProvider, Provider<WifiStateHandler> clientProvider,
      Provider<r0_2> scopeProvider, Provider<w0_2> dispatcherProvider) {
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

  public static CalveRelRepositoryFactory create(Provider<CalveRelApiService> storageProvider,
      Provider<MediaStoreHelper> settingsProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> networkProvider, Provider<WifiStateHandler> clientProvider,
      Provider<r0_2> scopeProvider, Provider<w0_2> dispatcherProvider) {
    return new CalveRelRepositoryFactory(storageProvider, settingsProvider, utilsProvider, preferencesProvider, networkProvider, clientProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * The parameter names repeat the field names, but these are resolved instances, not Providers.
   * The order must stay aligned with the CalveRelRepositoryImpl constructor, because reordering two
   * parameters of the same type would still compile.
   */
  public static CalveRelRepositoryImpl newInstance(CalveRelApiService storageProvider,
      MediaStoreHelper settingsProvider, FileTimestamps utilsProvider,
      PreferenceRepository preferencesProvider, PermissionHelper networkProvider,
      WifiStateHandler clientProvider, r0_2 scopeProvider,
      w0_2 dispatcherProvider) {
    return new CalveRelRepositoryImpl(storageProvider, settingsProvider, utilsProvider, preferencesProvider, networkProvider, clientProvider, scopeProvider, dispatcherProvider);
  }
}
