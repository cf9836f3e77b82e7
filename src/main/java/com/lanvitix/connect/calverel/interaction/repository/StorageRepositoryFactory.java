/*
 * Supplies AssetProvider instances. The Context and CoroutineDispatcher providers are stored at
 * construction and resolved only when get() runs, then passed to newInstance, which constructs a
 * new AssetProvider on each call.
 */
package com.lanvitix.connect.calverel.interaction.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

/**
 * Dagger factory that produces an AssetProvider from a Context and a CoroutineDispatcher, despite
 * the factory's name.
 */
@DaggerGenerated
public final class StorageRepositoryFactory implements Factory<AssetProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the CoroutineDispatcher, though named as a scope; it becomes the second constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> scopeProvider;

  public StorageRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AssetProvider get() {
    // The Context is resolved before the dispatcher, and both are fetched anew per call, so any
    // reuse of these objects depends on the providers themselves.
    return newInstance(contextProvider.get(), scopeProvider.get());
  }

  public static StorageRepositoryFactory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new StorageRepositoryFactory(contextProvider, scopeProvider);
  }

  public static AssetProvider newInstance(Context context, CoroutineDispatcher scope) {
    return new AssetProvider(context, scope);
  }
}
