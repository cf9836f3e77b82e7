package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.w0_2;

/**
 * Factory for w0_2. It is backed by the CoroutineModule instance.
 */
@DaggerGenerated
public final class IoDispatcherFactory implements Factory<w0_2> {
  private final CoroutineModule moduleProvider;

  public IoDispatcherFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public w0_2 get() {
    return newInstance(moduleProvider);
  }

  public static IoDispatcherFactory create(CoroutineModule moduleProvider) {
    return new IoDispatcherFactory(moduleProvider);
  }

  public static w0_2 newInstance(CoroutineModule moduleProvider) {
    // Returns the result of provideIoScope, passed through Preconditions.f.
    return Preconditions.f(moduleProvider.provideIoScope());
  }
}
