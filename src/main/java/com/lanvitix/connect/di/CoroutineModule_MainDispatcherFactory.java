/*
 * Supplies CoroutineModule's main-thread CoroutineDispatcher to Dagger. get() asks the module on
 * every request and keeps no instance. checkNotNullFromProvides throws if the module returns null.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CoroutineModule_MainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_MainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  public static CoroutineModule_MainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_MainDispatcherFactory(module);
  }

  /**
   * Static, so a caller holding only the module can get the dispatcher without a factory; get()
   * goes through it as well.
   */
  public static CoroutineDispatcher provideMainDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
