/*
 * Puts CalveRelRepository into the dependency graph through CalveRelModule. The factory holds
 * eight providers. get() turns them into concrete values and passes them by position to the static
 * provideCalveRelRepository, which forwards them to the module and rejects a null result. The
 * constructor and create() resolve nothing, so a failure inside any dependency surfaces only when
 * get() is called. Whether callers share a repository depends on scoping outside this class.
 */
package com.lanvitix.connect.calverel.di;

import com.lanvitix.connect.calverel.control.util.FileTimestamps;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;
import com.lanvitix.connect.calverel.interaction.repository.APIService;
import com.lanvitix.connect.preferences.PreferenceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import permissions.PermissionHelper;
import network.WifiStateHandler;
import app.calverel.media.MediaStoreHelper;
import javax.inject.Provider;

/**
 * Builds a CalveRelRepository from eight providers, all resolved on each get() call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompositeRepository_Factory implements Factory<CalveRelRepository> {
  // Source of the APIService, which is the module call's first argument.
  private final Provider<APIService> repositoryProvider;

  // Yields the MediaStoreHelper for the second position.
  private final Provider<MediaStoreHelper> connectivityProvider;

  // Yields the FileTimestamps value passed third.
  private final Provider<FileTimestamps> utilsProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  // Yields the PermissionHelper passed fifth.
  private final Provider<PermissionHelper> connectionProvider;

  private final Provider<WifiStateHandler> networkHelperProvider;

  // Typed for CoroutineDispatcher. It fills the module parameter named scope.
  private final Provider<CoroutineDispatcher> scopeProvider;

  // Typed for CoroutineScope. It fills the module parameter named dispatcher, the final argument.
  private final Provider<CoroutineScope> dispatcherProvider;

  // Only stores the providers and calls none of them yet. Keeping construction free of resolution
  // lets the graph create this factory before its dependencies can produce values.
  public CompositeRepository_Factory(Provider<APIService> repositoryProvider,
      Provider<MediaStoreHelper> connectivityProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> connectionProvider,
      Provider<WifiStateHandler> networkHelperProvider, Provider<CoroutineDispatcher> scopeProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectivityProvider = connectivityProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionProvider = connectionProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalveRelRepository get() {
    // Every provider is resolved on each call, so unscoped dependencies are new for each
    // repository built. The argument order must match provideCalveRelRepository's parameter order.
    return provideCalveRelRepository(repositoryProvider.get(), connectivityProvider.get(), utilsProvider.get(), preferencesProvider.get(), connectionProvider.get(), networkHelperProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart of the constructor, keeping every provider in the same position.
  public static CompositeRepository_Factory create(
      Provider<APIService> repositoryProvider,
      Provider<MediaStoreHelper> connectivityProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> connectionProvider,
      Provider<WifiStateHandler> networkHelperProvider, Provider<CoroutineDispatcher> scopeProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new CompositeRepository_Factory(repositoryProvider, connectivityProvider, utilsProvider, preferencesProvider, connectionProvider, networkHelperProvider, scopeProvider, dispatcherProvider);
  }

  // Works without a factory instance when all eight values are already at hand. The parameters
  // line up one to one with CalveRelModule.provideCalveRelRepository.
  public static CalveRelRepository provideCalveRelRepository(APIService repository,
      MediaStoreHelper mediaStoreHelper, FileTimestamps fileTimestamps,
      PreferenceRepository preferenceRepository, PermissionHelper permissionHelper,
      WifiStateHandler wifiStateHandler, CoroutineDispatcher scope, CoroutineScope dispatcher) {
    // Delegates to CalveRelModule. A null result throws here instead of being injected into
    // callers.
    return Preconditions.checkNotNullFromProvides(CalveRelModule.INSTANCE.provideCalveRelRepository(repository, mediaStoreHelper, fileTimestamps, preferenceRepository, permissionHelper, wifiStateHandler, scope, dispatcher));
  }
}
