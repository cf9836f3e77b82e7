/*
 * Supplies a CoroutineDispatcher by asking the stored CoroutineModule for its default dispatcher;
 * get() and the static newInstance take the same path.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for CoroutineDispatcher. It holds the CoroutineModule instance itself, not a Provider.
 */
@DaggerGenerated
public final class ApplicationScopeFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule moduleProvider;

  public ApplicationScopeFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return newInstance(moduleProvider);
  }

  public static ApplicationScopeFactory create(CoroutineModule moduleProvider) {
    return new ApplicationScopeFactory(moduleProvider);
  }

  public static CoroutineDispatcher newInstance(CoroutineModule moduleProvider) {
    // provideDefaultDispatcher is the source here; a null return makes checkNotNullFromProvides
    // throw a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideDefaultDispatcher());
  }
}
