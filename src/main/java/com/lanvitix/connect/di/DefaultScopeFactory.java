package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.r0_2;

/**
 * Factory for r0_2. It holds the CoroutineModule directly.
 */
@DaggerGenerated
public final class DefaultScopeFactory implements Factory<r0_2> {
  private final CoroutineModule moduleProvider;

  public DefaultScopeFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public r0_2 get() {
    return newInstance(moduleProvider);
  }

  public static DefaultScopeFactory create(CoroutineModule moduleProvider) {
    return new DefaultScopeFactory(moduleProvider);
  }

  public static r0_2 newInstance(CoroutineModule moduleProvider) {
    // Returns the result of provideIoDispatcher, passed through Preconditions.f.
    return Preconditions.f(moduleProvider.provideIoDispatcher());
  }
}
