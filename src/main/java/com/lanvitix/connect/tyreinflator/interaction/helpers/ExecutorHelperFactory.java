/*
 * Wraps the ScheduledExecutorService from its provider in a new ExecutorHelper on each get call.
 * newInstance does the same for a caller that already holds an executor.
 */
package com.lanvitix.connect.tyreinflator.interaction.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class ExecutorHelperFactory implements Factory<ExecutorHelper> {
  private final Provider<ScheduledExecutorService> schedulerProvider;

  public ExecutorHelperFactory(Provider<ScheduledExecutorService> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static ExecutorHelperFactory create(
      Provider<ScheduledExecutorService> schedulerProvider) {
    return new ExecutorHelperFactory(schedulerProvider);
  }

  public static ExecutorHelper newInstance(ScheduledExecutorService handler) {
    return new ExecutorHelper(handler);
  }

  @Override
  public ExecutorHelper get() {
    // This factory asks for a fresh value every time. Helpers share one executor only if the
    // provider itself returns the same one.
    return newInstance(schedulerProvider.get());
  }
}
