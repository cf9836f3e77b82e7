package com.lanvitix.connect.calverel.di;

import com.lanvitix.connect.calverel.interaction.repository.CalverelApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.r0_2;
import javax.inject.Provider;

/**
 * Provides CalverelApiService from MockCalveRelModule, which needs an r0_2 scope. It differs from
 * CalverelRepository_Factory, which uses CalveRelModule and takes no arguments.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScopedRepository_Factory implements Factory<CalverelApiService> {
  private final Provider<r0_2> scopeProvider;

  public ScopedRepository_Factory(Provider<r0_2> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CalverelApiService get() {
    // The scope is fetched on each get(), so the API instance gets whatever r0_2 the graph
    // supplies at that moment.
    return provideRepository(scopeProvider.get());
  }

  public static ScopedRepository_Factory create(Provider<r0_2> scopeProvider) {
    return new ScopedRepository_Factory(scopeProvider);
  }

  public static CalverelApiService provideRepository(r0_2 scope) {
    // A null from the module throws here at provision.
    return Preconditions.checkNotNullFromProvides(MockCalveRelModule.INSTANCE.provideCalveRelApi(scope));
  }
}
