package com.lanvitix.connect.calverel.di;

import com.lanvitix.connect.calverel.interaction.repository.APIService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

/**
 * Provides APIService from MockCalveRelModule, which needs a CoroutineDispatcher. It differs from
 * CalverelRepository_Factory, which uses CalveRelModule and takes no arguments.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScopedRepository_Factory implements Factory<APIService> {
  private final Provider<CoroutineDispatcher> scopeProvider;

  public ScopedRepository_Factory(Provider<CoroutineDispatcher> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public APIService get() {
    // The dispatcher is fetched on each get(), so the API instance gets whatever CoroutineDispatcher
    // the graph supplies at that moment.
    return provideRepository(scopeProvider.get());
  }

  public static ScopedRepository_Factory create(Provider<CoroutineDispatcher> scopeProvider) {
    return new ScopedRepository_Factory(scopeProvider);
  }

  public static APIService provideRepository(CoroutineDispatcher scope) {
    // A null from the module throws here at provision.
    return Preconditions.checkNotNullFromProvides(MockCalveRelModule.INSTANCE.provideCalveRelApi(scope));
  }
}
