/*
 * Supplies a CoroutineScope from provideDefaultScope on the stored CoroutineModule; get() only
 * delegates to the static newInstance with that module.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for CoroutineScope. It keeps a direct reference to CoroutineModule.
 */
@DaggerGenerated
public final class MainDispatcherFactory implements Factory<CoroutineScope> {
  private final CoroutineModule moduleProvider;

  public MainDispatcherFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CoroutineScope get() {
    return newInstance(moduleProvider);
  }

  public static MainDispatcherFactory create(CoroutineModule moduleProvider) {
    return new MainDispatcherFactory(moduleProvider);
  }

  public static CoroutineScope newInstance(CoroutineModule moduleProvider) {
    // Uses the module's default scope and returns a scope rather than a dispatcher; a null from
    // the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideDefaultScope());
  }
}
