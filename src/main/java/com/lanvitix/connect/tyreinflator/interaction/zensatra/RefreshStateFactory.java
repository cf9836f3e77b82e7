/*
 * Creates ZensaTraDataStoreMediator objects around a Context and resolves that Context only when
 * get runs. Its output is the input type that RefreshControllerFactory expects.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ZensaTraDataStoreMediator, which needs only a Context.
 */
@DaggerGenerated
public final class RefreshStateFactory implements Factory<ZensaTraDataStoreMediator> {
  private final Provider<Context> contextProvider;

  public RefreshStateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RefreshStateFactory create(Provider<Context> contextProvider) {
    return new RefreshStateFactory(contextProvider);
  }

  public static ZensaTraDataStoreMediator newInstance(Context context) {
    return new ZensaTraDataStoreMediator(context);
  }

  @Override
  public ZensaTraDataStoreMediator get() {
    // Nothing is cached here: each call builds a separate mediator around the provider's current
    // Context.
    return newInstance(contextProvider.get());
  }
}
