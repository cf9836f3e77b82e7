/*
 * Supplies a CoroutineScope by calling provideIoScope on the CoroutineModule captured at
 * construction; get() forwards to the static newInstance.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for CoroutineScope. It is backed by the CoroutineModule instance.
 */
@DaggerGenerated
public final class IoDispatcherFactory implements Factory<CoroutineScope> {
  private final CoroutineModule moduleProvider;

  public IoDispatcherFactory(CoroutineModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public CoroutineScope get() {
    return newInstance(moduleProvider);
  }

  public static IoDispatcherFactory create(CoroutineModule moduleProvider) {
    return new IoDispatcherFactory(moduleProvider);
  }

  public static CoroutineScope newInstance(CoroutineModule moduleProvider) {
    // The result is a scope, not a dispatcher, despite the class name; checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideIoScope());
  }
}
