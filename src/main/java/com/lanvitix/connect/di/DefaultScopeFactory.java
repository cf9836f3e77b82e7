/*
 * Supplies a CoroutineDispatcher from provideIoDispatcher on the stored CoroutineModule; the
 * module is a plain field, so each get() asks the same module object.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for CoroutineDispatcher. It holds the CoroutineModule directly.
 */
@DaggerGenerated
public final class DefaultScopeFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule moduleProvider;

  public DefaultScopeFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return newInstance(moduleProvider);
  }

  public static DefaultScopeFactory create(CoroutineModule moduleProvider) {
    return new DefaultScopeFactory(moduleProvider);
  }

  public static CoroutineDispatcher newInstance(CoroutineModule moduleProvider) {
    // The I/O dispatcher method is called here; a null result throws a NullPointerException
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideIoDispatcher());
  }
}
