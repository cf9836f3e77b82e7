/*
 * Supplies a ScheduledExecutorService from ExecutorModule.provideScheduledExecutor. The module
 * object itself is held rather than a Provider, so get() and newInstance follow the same path.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ScheduledExecutorService;

@DaggerGenerated
public final class ExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  private final ExecutorModule moduleProvider;

  public ExecutorServiceFactory(ExecutorModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ScheduledExecutorService get() {
    return newInstance(moduleProvider);
  }

  public static ExecutorServiceFactory create(ExecutorModule moduleProvider) {
    return new ExecutorServiceFactory(moduleProvider);
  }

  public static ScheduledExecutorService newInstance(ExecutorModule moduleProvider) {
    // Whether a new executor is made per call depends on the module; a null return throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideScheduledExecutor());
  }
}
