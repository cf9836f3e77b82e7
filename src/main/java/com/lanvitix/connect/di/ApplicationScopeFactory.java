package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.r0_2;

/**
 * Factory for r0_2. It holds the CoroutineModule instance itself, not a Provider.
 */
@DaggerGenerated
public final class ApplicationScopeFactory implements Factory<r0_2> {
  private final CoroutineModule moduleProvider;

  public ApplicationScopeFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public r0_2 get() {
    return newInstance(moduleProvider);
  }

  public static ApplicationScopeFactory create(CoroutineModule moduleProvider) {
    return new ApplicationScopeFactory(moduleProvider);
  }

  public static r0_2 newInstance(CoroutineModule moduleProvider) {
    // Returns whatever provideDefaultDispatcher yields, passed through Preconditions.f.
    return Preconditions.f(moduleProvider.provideDefaultDispatcher());
  }
}
