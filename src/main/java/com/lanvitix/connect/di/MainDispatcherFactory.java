package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.w0_2;

/**
 * Factory for w0_2. It keeps a direct reference to CoroutineModule.
 */
@DaggerGenerated
public final class MainDispatcherFactory implements Factory<w0_2> {
  private final CoroutineModule moduleProvider;

  public MainDispatcherFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public w0_2 get() {
    return newInstance(moduleProvider);
  }

  public static MainDispatcherFactory create(CoroutineModule moduleProvider) {
    return new MainDispatcherFactory(moduleProvider);
  }

  public static w0_2 newInstance(CoroutineModule moduleProvider) {
    // Returns the result of provideDefaultScope, passed through Preconditions.f.
    return Preconditions.f(moduleProvider.provideDefaultScope());
  }
}
