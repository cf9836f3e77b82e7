/*
 * Builds a CalveRelRepository by resolving eight dependencies and handing them to a module method,
 * which does the construction itself. The constructor and create() only store the providers.
 * Nothing is resolved until get() runs, so the bound providers need only exist before the first
 * get(). Each get() resolves every provider again and makes a fresh module call, so this class
 * does not cache a repository. Sharing one repository across callers depends on scoping applied
 * elsewhere in the graph.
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
 * Same shape as CompositeRepository_Factory but delegates to MockCalveRelModule. Which of the two
 * is wired decides the module that builds CalveRelRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompositeRepositoryAlt_Factory implements Factory<CalveRelRepository> {
  // Supplies the APIService passed as the first argument of the module call.
  private final Provider<APIService> repositoryProvider;

  // Yields the MediaStoreHelper, which is passed second.
  private final Provider<MediaStoreHelper> connectivityProvider;

  private final Provider<FileTimestamps> utilsProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  private final Provider<PermissionHelper> connectionProvider;

  private final Provider<WifiStateHandler> networkHelperProvider;

  // Typed for CoroutineDispatcher. Its value goes into the module parameter named scope, the
  // seventh argument.
  private final Provider<CoroutineDispatcher> scopeProvider;

  // Typed for CoroutineScope. Its value goes into the module parameter named dispatcher, the last
  // argument.
  private final Provider<CoroutineScope> dispatcherProvider;

  // Only stores the providers and calls none of them, so building the factory cannot fail on a
  // dependency. A null provider would only show up as a NullPointerException once get()
  // dereferences it.
  public CompositeRepositoryAlt_Factory(Provider<APIService> repositoryProvider,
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
    // Resolves all eight providers on every call. The argument order has to match
    // provideCalveRelRepository exactly.
    return provideCalveRelRepository(repositoryProvider.get(), connectivityProvider.get(), utilsProvider.get(), preferencesProvider.get(), connectionProvider.get(), networkHelperProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  // Static equivalent of the constructor. It keeps each provider in the same position, so both
  // ways of building the factory produce identical behaviour.
  public static CompositeRepositoryAlt_Factory create(
      Provider<APIService> repositoryProvider,
      Provider<MediaStoreHelper> connectivityProvider, Provider<FileTimestamps> utilsProvider,
      Provider<PreferenceRepository> preferencesProvider,
      Provider<PermissionHelper> connectionProvider,
      Provider<WifiStateHandler> networkHelperProvider, Provider<CoroutineDispatcher> scopeProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new CompositeRepositoryAlt_Factory(repositoryProvider, connectivityProvider, utilsProvider, preferencesProvider, connectionProvider, networkHelperProvider, scopeProvider, dispatcherProvider);
  }

  // Can be called without a factory instance, with values that are already resolved. Each
  // parameter maps one to one, in order, onto the MockCalveRelModule method. The Dagger check then
  // throws a NullPointerException if that method returns null.
  public static CalveRelRepository provideCalveRelRepository(APIService repository,
      MediaStoreHelper mediaStoreHelper, FileTimestamps fileTimestamps,
      PreferenceRepository preferenceRepository, PermissionHelper permissionHelper,
      WifiStateHandler wifiStateHandler, CoroutineDispatcher scope, CoroutineScope dispatcher) {
    // A null CalveRelRepository from MockCalveRelModule throws at provision instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(MockCalveRelModule.INSTANCE.provideCalveRelRepository(repository, mediaStoreHelper, fileTimestamps, preferenceRepository, permissionHelper, wifiStateHandler, scope, dispatcher));
  }
}
