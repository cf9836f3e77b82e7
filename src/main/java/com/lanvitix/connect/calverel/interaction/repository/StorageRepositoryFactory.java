package com.lanvitix.connect.calverel.interaction.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import kotlinx.coroutines.r0_2;
import javax.inject.Provider;

/**
 * Dagger factory that produces an AssetProvider from a Context and an r0_2 scope, despite the
 * factory's name.
 */
@DaggerGenerated
public final class StorageRepositoryFactory implements Factory<AssetProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<r0_2> scopeProvider;

  public StorageRepositoryFactory(Provider<Context> contextProvider,
      Provider<r0_2> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AssetProvider get() {
    // Both providers are asked on every call, and each call returns a new AssetProvider.
    return newInstance(contextProvider.get(), scopeProvider.get());
  }

  public static StorageRepositoryFactory create(Provider<Context> contextProvider,
      Provider<r0_2> scopeProvider) {
    return new StorageRepositoryFactory(contextProvider, scopeProvider);
  }

  /**
   * Direct construction path. The argument order matches the AssetProvider constructor.
   */
  public static AssetProvider newInstance(Context context, r0_2 scope) {
    return new AssetProvider(context, scope);
  }
}
